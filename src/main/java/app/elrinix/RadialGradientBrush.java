/*
 * Builds a two-color radial gradient shader for the area being drawn. The gradient is centred on
 * that area, and its radius is half of the area's longer side.
 */
package app.elrinix;

import app.cognito.serializers.PackageScreenKt;
import app.collections.ListUtils;
import app.compose.geometry.Offset;
import app.compose.geometry.Size;
import app.compose.graphics.AppColors;
import app.compose.graphics.Color;
import app.compose.graphics.ShaderBrush;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

public final class RadialGradientBrush extends ShaderBrush {
    @Override
    public final Shader createShader(long size) {
        // For a 200 by 100 size the radius is 100, so the circle spans the longer side exactly and
        // runs past the shorter one.
        float max = Math.max(Size.getWidth(size), Size.getHeight(size)) / 2;
        List colors = ListUtils.asList(new Color[]{new Color(AppColors.color(4281147280L)), new Color(AppColors.color(4279898708L))});
        long center = PackageScreenKt.getCenter(size);
        // The second color is reached at 0.75 of the radius. Outside that point, the tile mode
        // passed to the shader decides the fill.
        List stops = ListUtils.asList(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.75f)});
        AppColors.checkStops(colors, stops);
        int stopCount = AppColors.stopCount(colors);
        return new RadialGradient(Offset.getX(center), Offset.getY(center), max, AppColors.colorArray(stopCount, colors), AppColors.stopArray(stopCount, stops, colors), AppColors.tileMode(0));
    }
}
