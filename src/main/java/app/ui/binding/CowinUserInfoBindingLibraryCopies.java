// Library internals that R8 merged into CowinUserInfoBinding (its variant 3: an animation library's layer transform),
// moved here unchanged: nothing in the app builds that variant. Like the other library copies, this file stays out of
// the build (README, "Parts out of the build").
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalix.eka.widgets.view.SixDigitOtpTextView;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;
import java.util.Collections;
import animation.AnimationListener;
import animation.CallbackKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import animation.KeyframeAnimation;
import animation.SplitPositionAnimation;
import callback.ValueCallback;
import com.cysalix.eka.R;
import layer.Layer;
import model.FloatModel;
import model.PositionModel;
import model.TransformModel;
import model.ValueModel;
import path.PathPointModel;
import property.AnimatedProperty;
import value.Keyframe;
import value.ScaleValue;

/**
 * Drives a layer's transform from keyframe animations: one optional animation each for anchor
 * point, position, scale, rotation, skew, skew angle and three opacities. The constructor builds
 * them from a TransformModel, and applyCallback can replace or create them later. buildMatrix and
 * buildScaledMatrix turn their current values into a Matrix.
 */
final class CowinUserInfoBindingLibraryCopies {

    /**
     * Each part of the model becomes an animation only when it is present. Absent parts stay null
     * and are skipped by the matrix builders.
     */
    public CowinUserInfoBinding(TransformModel transform) {
        this.variant = 3;
        // One Matrix serves both builders, and each call resets it. A matrix returned earlier
        // therefore changes on the next build, so callers that keep one need their own copy.
        matrix = new Matrix();
        PathPointModel anchorModel = transform.anchorPoint;
        anchorPoint = anchorModel == null ? null : anchorModel.createAnimation();
        PositionModel positionModel = transform.position;
        position = positionModel == null ? null : positionModel.createAnimation();
        ValueModel scaleModel = transform.scale;
        scale = scaleModel == null ? null : scaleModel.createAnimation();
        FloatModel rotationModel = transform.rotation;
        rotation = rotationModel == null ? null : rotationModel.createAnimation();
        FloatModel skewModel = transform.skew;
        FloatKeyframeAnimation skewAnimation;
        if (skewModel == null) {
            skewAnimation = null;
        } else {
            skewAnimation = (FloatKeyframeAnimation) skewModel.createAnimation();
        }
        this.skew = skewAnimation;
        // The three scratch matrices and the nine-float array exist only when skew is present,
        // which is the only case in which buildMatrix uses them.
        if (skewAnimation != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            this.skewValues = null;
        }
        FloatModel skewAngleModel = transform.skewAngle;
        this.skewAngle = skewAngleModel == null ? null : (FloatKeyframeAnimation) skewAngleModel.createAnimation();
        ValueModel opacityModel = transform.opacity;
        if (opacityModel != null) {
            this.opacity = opacityModel.createAnimation();
        }
        FloatModel startOpacityModel = transform.startOpacity;
        if (startOpacityModel != null) {
            startOpacity = startOpacityModel.createAnimation();
        } else {
            startOpacity = null;
        }
        FloatModel endOpacityModel = transform.endOpacity;
        if (endOpacityModel != null) {
            endOpacity = endOpacityModel.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Passes all nine fields to the layer in a fixed order with no null checks, unlike
     * addListener.
     */
    public void addAnimationsTo(Layer layer) {
        layer.addAnimation((KeyframeAnimation) opacity);
        layer.addAnimation((KeyframeAnimation) startOpacity);
        layer.addAnimation((KeyframeAnimation) endOpacity);
        layer.addAnimation((KeyframeAnimation) anchorPoint);
        layer.addAnimation((KeyframeAnimation) position);
        layer.addAnimation((KeyframeAnimation) scale);
        layer.addAnimation((KeyframeAnimation) rotation);
        layer.addAnimation((FloatKeyframeAnimation) skew);
        layer.addAnimation((FloatKeyframeAnimation) skewAngle);
    }

    /**
     * Registers one listener on every non-null animation, so a change in any part reaches it.
     * Animations that applyCallback creates later are not registered unless this runs again.
     */
    public void addListener(AnimationListener listener) {
        KeyframeAnimation opacity = (KeyframeAnimation) this.opacity;
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        KeyframeAnimation startOpacity = (KeyframeAnimation) this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        KeyframeAnimation endOpacity = (KeyframeAnimation) this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        KeyframeAnimation anchorPoint = (KeyframeAnimation) this.anchorPoint;
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        KeyframeAnimation position = (KeyframeAnimation) this.position;
        if (position != null) {
            position.addUpdateListener(listener);
        }
        KeyframeAnimation scale = (KeyframeAnimation) this.scale;
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        KeyframeAnimation rotation = (KeyframeAnimation) this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        KeyframeAnimation skew = (FloatKeyframeAnimation) this.skew;
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        KeyframeAnimation skewAngle = (FloatKeyframeAnimation) this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * Chooses the part by comparing property by identity with each key. An existing animation gets
     * the callback. A missing one is replaced by a CallbackKeyframeAnimation with a starting
     * value: the origin point, a default ScaleValue, rotation 0 or opacity 100. Returns true when
     * the property was handled and false otherwise.
     */
    public boolean applyCallback(ValueCallback callback, Object property) {
        if (property == AnimatedProperty.ANCHOR_POINT) {
            KeyframeAnimation anchorPoint = (KeyframeAnimation) this.anchorPoint;
            if (anchorPoint == null) {
                this.anchorPoint = new CallbackKeyframeAnimation(callback, new PointF());
            } else {
                anchorPoint.setValueCallback(callback);
            }
        } else if (property == AnimatedProperty.POSITION) {
            KeyframeAnimation position = (KeyframeAnimation) this.position;
            if (position == null) {
                this.position = new CallbackKeyframeAnimation(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
        } else {
            // X and Y are handled only when position is a SplitPositionAnimation; otherwise the
            // checks go on. For example, POSITION_X with a plain position matches none of the
            // remaining keys and falls through to return false.
            if (property == AnimatedProperty.POSITION_X) {
                KeyframeAnimation position = (KeyframeAnimation) this.position;
                if (position instanceof SplitPositionAnimation) {
                    SplitPositionAnimation splitPosition = (SplitPositionAnimation) position;
                    ValueCallback previousCallback = splitPosition.xValueCallback;
                    splitPosition.xValueCallback = callback;
                    return true;
                }
            }
            if (property == AnimatedProperty.POSITION_Y) {
                KeyframeAnimation position = (KeyframeAnimation) this.position;
                if (position instanceof SplitPositionAnimation) {
                    SplitPositionAnimation splitPosition = (SplitPositionAnimation) position;
                    ValueCallback previousCallback = splitPosition.yValueCallback;
                    splitPosition.yValueCallback = callback;
                    return true;
                }
            }
            if (property == AnimatedProperty.SCALE) {
                KeyframeAnimation scale = (KeyframeAnimation) this.scale;
                if (scale == null) {
                    this.scale = new CallbackKeyframeAnimation(callback, new ScaleValue());
                } else {
                    scale.setValueCallback(callback);
                }
            } else if (property == AnimatedProperty.ROTATION) {
                KeyframeAnimation rotation = (KeyframeAnimation) this.rotation;
                if (rotation == null) {
                    this.rotation = new CallbackKeyframeAnimation(callback, 0.0F);
                } else {
                    rotation.setValueCallback(callback);
                }
            } else if (property == Integer.valueOf(3)) {
                // opacity is keyed by the boxed integer 3
                KeyframeAnimation opacity = (KeyframeAnimation) this.opacity;
                if (opacity == null) {
                    // Opacity starts as the integer 100, while the start and end opacities below
                    // start as the float 100.0F.
                    this.opacity = new CallbackKeyframeAnimation(callback, 100);
                } else {
                    opacity.setValueCallback(callback);
                }
            } else if (property == AnimatedProperty.START_OPACITY) {
                KeyframeAnimation startOpacity = (KeyframeAnimation) this.startOpacity;
                if (startOpacity == null) {
                    this.startOpacity = new CallbackKeyframeAnimation(callback, 100.0F);
                } else {
                    startOpacity.setValueCallback(callback);
                }
            } else if (property == AnimatedProperty.END_OPACITY) {
                KeyframeAnimation endOpacity = (KeyframeAnimation) this.endOpacity;
                if (endOpacity == null) {
                    this.endOpacity = new CallbackKeyframeAnimation(callback, 100.0F);
                } else {
                    endOpacity.setValueCallback(callback);
                }
            } else if (property == AnimatedProperty.SKEW) {
                if ((FloatKeyframeAnimation) skew == null) {
                    // A missing skew becomes a float animation with one keyframe at 0, and the
                    // callback is then set on it as on an existing one.
                    skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
                }
                ((FloatKeyframeAnimation) skew).setValueCallback(callback);
            } else {
                // Any key not matched above ends here with false, leaving every field unchanged.
                if (property != AnimatedProperty.SKEW_ANGLE) {
                    return false;
                }
                if ((FloatKeyframeAnimation) skewAngle == null) {
                    skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
                }
                ((FloatKeyframeAnimation) skewAngle).setValueCallback(callback);
            }
        }
        return true;
    }

    /**
     * Zeroes the shared scratch array between the three matrices built in buildMatrix, so each one
     * starts from all zeros. It needs skewValues to exist.
     */
    public void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            ((float[]) skewValues)[i] = 0.0F;
        }
    }

    /**
     * Builds the transform by pre-concatenating steps in the order position, rotation, skew,
     * scale, anchor, so a point passes through them in reverse. It is shifted by minus the anchor,
     * scaled, skewed, rotated, then moved by the position. With anchor (10, 0), scale 2 and
     * position (100, 0), the point (11, 0) becomes (1, 0), then (2, 0), then (102, 0).
     */
    public Matrix buildMatrix() {
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        KeyframeAnimation position = (KeyframeAnimation) this.position;
        if (position != null) {
            PointF positionValue = (PointF) position.getValue();
            if (positionValue != null) {
                float x = positionValue.x;
                // Zero translations and rotations are skipped, since they would leave the matrix
                // unchanged anyway.
                if (x != 0.0F || positionValue.y != 0.0F) {
                    matrix.preTranslate(x, positionValue.y);
                }
            }
        }
        KeyframeAnimation rotation = (KeyframeAnimation) this.rotation;
        if (rotation != null) {
            float rotationValue;
            // A callback-driven rotation is read through getValue as a Float; other rotations are
            // read as a float by getFloatValue.
            if (rotation instanceof CallbackKeyframeAnimation) {
                rotationValue = (Float) rotation.getValue();
            } else {
                rotationValue = ((FloatKeyframeAnimation) rotation).getFloatValue();
            }
            if (rotationValue != 0.0F) {
                matrix.preRotate(rotationValue);
            }
        }
        FloatKeyframeAnimation skew = (FloatKeyframeAnimation) this.skew;
        if (skew != null) {
            FloatKeyframeAnimation skewAngle = (FloatKeyframeAnimation) this.skewAngle;
            float cos;
            if (skewAngle == null) {
                cos = 0.0F;
            } else {
                // Both terms use 90 minus the skew angle in degrees. An angle of 0 gives cos 0 and
                // sin 1, the same as the defaults with no skew angle, and an angle of 90 gives cos
                // 1 and sin 0.
                cos = (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90.0F));
            }
            FloatKeyframeAnimation angle = (FloatKeyframeAnimation) this.skewAngle;
            float sin;
            if (angle == null) {
                sin = 1.0F;
            } else {
                sin = (float) Math.sin(Math.toRadians(-angle.getFloatValue() + 90.0F));
            }
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
            resetSkewValues();
            float[] values = (float[]) this.skewValues;
            // setValues reads the array row by row: indexes 0 and 1 are the first row, 3 and 4 the
            // second, and 8 the bottom corner. This is the rotation [cos sin; -sin cos].
            values[0] = cos;
            values[1] = sin;
            // -sin is kept in a local because resetSkewValues clears index 3 before the third
            // matrix needs it.
            float negativeSin = values[3] = -sin;
            values[4] = cos;
            values[8] = 1.0F;
            Matrix rotateMatrix = (Matrix) this.skewMatrix1;
            rotateMatrix.setValues(values);
            resetSkewValues();
            values[0] = 1.0F;
            // Index 3 is row two, column one, so this matrix shears by tan of the skew. A skew of
            // 45 degrees gives tan 1, mapping (x, y) to (x, x + y).
            values[3] = tan;
            values[4] = 1.0F;
            values[8] = 1.0F;
            Matrix shearMatrix = (Matrix) this.skewMatrix2;
            shearMatrix.setValues(values);
            resetSkewValues();
            // This is the transpose of the first matrix, which undoes that rotation.
            values[0] = cos;
            values[1] = negativeSin;
            values[3] = sin;
            values[4] = cos;
            values[8] = 1.0F;
            Matrix unrotateMatrix = (Matrix) skewMatrix3;
            unrotateMatrix.setValues(values);
            // Chains rotate, then shear, then unrotate, so the shear acts along the axis given by
            // the skew angle. The result is then joined to the main matrix.
            shearMatrix.preConcat(rotateMatrix);
            unrotateMatrix.preConcat(shearMatrix);
            matrix.preConcat(unrotateMatrix);
        }
        KeyframeAnimation scale = (KeyframeAnimation) this.scale;
        if (scale != null) {
            // Unlike position and anchor, the scale value is read with no null check, so the scale
            // animation must yield a ScaleValue here. A scale of (1, 1) is skipped.
            ScaleValue scaleValue = (ScaleValue) scale.getValue();
            float scaleX = scaleValue.scaleX;
            if (scaleX != 1.0F || scaleValue.scaleY != 1.0F) {
                matrix.preScale(scaleX, scaleValue.scaleY);
            }
        }
        KeyframeAnimation anchorPoint = (KeyframeAnimation) this.anchorPoint;
        if (anchorPoint != null) {
            PointF anchor = (PointF) anchorPoint.getValue();
            if (anchor != null && (anchor.x != 0.0F || anchor.y != 0.0F)) {
                // Negated so that the anchor point lands on the origin before scale, skew and
                // rotation act around it.
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Builds a partial transform for a fraction amount: position times amount, each scale factor
     * raised to the power amount, and rotation times amount about the anchor point. Skew and the
     * anchor shift are left out. With amount 0.5, a position of (100, 40), a scale of 4 and a
     * rotation of 90 give a shift of (50, 20), a scale of 2 and a 45 degree turn.
     */
    public Matrix buildScaledMatrix(float amount) {
        KeyframeAnimation position = (KeyframeAnimation) this.position;
        PointF anchor = null;
        PointF positionValue;
        if (position == null) {
            positionValue = null;
        } else {
            positionValue = (PointF) position.getValue();
        }
        KeyframeAnimation scale = (KeyframeAnimation) this.scale;
        ScaleValue scaleValue;
        if (scale == null) {
            scaleValue = null;
        } else {
            scaleValue = (ScaleValue) scale.getValue();
        }
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        if (positionValue != null) {
            matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
        }
        if (scaleValue != null) {
            double scaleX = scaleValue.scaleX;
            double exponent = amount;
            matrix.preScale((float) Math.pow(scaleX, exponent), (float) Math.pow(scaleValue.scaleY, exponent));
        }
        KeyframeAnimation rotation = (KeyframeAnimation) this.rotation;
        if (rotation != null) {
            // Here every rotation is read through getValue as a Float.
            float rotationValue = (Float) rotation.getValue();
            KeyframeAnimation anchorPoint = (KeyframeAnimation) this.anchorPoint;
            if (anchorPoint != null) {
                anchor = (PointF) anchorPoint.getValue();
            }
            // Pivots on the anchor point, or on the origin when there is no anchor animation or it
            // has no value.
            matrix.preRotate(rotationValue * amount, anchor == null ? 0.0F : anchor.x, anchor != null ? anchor.y : 0.0F);
        }
        return matrix;
    }
}
