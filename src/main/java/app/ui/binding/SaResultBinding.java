/*
 * Holds references to the views of one of five layouts, identified by the variant set in each
 * constructor, so callers can use them without repeated lookups. Only the static inflate method
 * builds an instance itself. It inflates fragment_sa_result, looks up each required child by ID
 * and passes the results to the variant-2 constructor, throwing when any child is absent. Callers
 * fill the other four constructors with their own widgets, so one field can hold a ChipGroup, a
 * button, a nested binding or an image depending on the variant. getRoot returns the root
 * ConstraintLayout whatever the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.quarilin.admobs.component.EkaNativeAd;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import com.bumptech.glide.c_2;
import app.common.ButtonBinding;
import app.common.SyncRecordsBinding;
import app.core.HolderItem;
import com.cysalix.eka.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import records.store.ActivityInviteDoctorThankYouBinding;

public final class SaResultBinding implements ViewBinding {
   // Selects which of the five layouts this binding holds.
   public final int variant;

   /**
    * The top-level view in every variant; each constructor takes it as its first argument.
    */
   public final ConstraintLayout root;

   /**
    * Declared as Object because it holds a ChipGroup in variant 2, an
    * ActivityInviteDoctorThankYouBinding in variant 0, an EkaButtonMedium in variants 1 and 3 and
    * an AppCompatButton in variant 4.
    */
   public final Object cgHaving;

   /**
    * Declared as Object because variant 0 stores a HolderItem here, while the other variants store
    * views.
    */
   public final Object cgNotHaving;

   public final View flSaResult;

   public final View llFindings;

   public final View llMedicalHistory;

   /**
    * Declared as ViewGroup so it can take a ShimmerFrameLayout in variants 0 and 2, the
    * EkaNativeAd in variant 1 and a ConstraintLayout in variants 3 and 4.
    */
   public final ViewGroup shimmerLayout;

   /**
    * Holds the EkaNativeAd only in variant 2. The other variants store a scroll view, a list, an
    * image or a layout here, so check variant before casting.
    */
   public final View nativeAd;

   /**
    * Declared as Object because variant 0 stores a SyncRecordsBinding here, while other variants
    * store a ChipGroup, a layout, a list or a plain View.
    */
   public final Object cgSymptoms;

   /**
    * In variant 2 this holds the ButtonBinding made from the view_option child rather than a View.
    * Other variants store a SwipeRefreshLayout, a text view or a plain View.
    */
   public final Object viewOption;

   public final View llContent;

   public final RecyclerView rvDoctors;

   public final TextView tvPresent;

   public final TextView tvAbsent;

   public final TextView tvMedHistory;

   public final TextView tvSymptoms;

   /**
    * The variant-2 constructor, the only one inflate calls. Its arguments follow the lookup order
    * in inflate, with viewOption last as an already bound ButtonBinding.
    */
   public SaResultBinding(
       ConstraintLayout root,
       ChipGroup cgHaving,
       ChipGroup cgNotHaving,
       ConstraintLayout flSaResult,
       LinearLayout llContent,
       LinearLayout llFindings,
       LinearLayout llMedicalHistory,
       EkaNativeAd nativeAd,
       RecyclerView rvDoctors,
       ChipGroup cgSymptoms,
       ShimmerFrameLayout shimmerLayout,
       TextView tvAbsent,
       TextView tvMedHistory,
       TextView tvPresent,
       TextView tvSymptoms,
       ButtonBinding viewOption) {
      super();
      this.variant = 2;
      this.root = root;
      this.cgHaving = cgHaving;
      this.cgNotHaving = cgNotHaving;
      this.flSaResult = flSaResult;
      this.llContent = llContent;
      this.llFindings = llFindings;
      this.llMedicalHistory = llMedicalHistory;
      this.nativeAd = nativeAd;
      this.rvDoctors = rvDoctors;
      this.cgSymptoms = cgSymptoms;
      this.shimmerLayout = shimmerLayout;
      this.tvAbsent = tvAbsent;
      this.tvMedHistory = tvMedHistory;
      this.tvPresent = tvPresent;
      this.tvSymptoms = tvSymptoms;
      this.viewOption = viewOption;
   }

   // Binds the fragment_sa_result layout; throws if a required view is missing.
   public static SaResultBinding inflate(LayoutInflater inflater, ViewGroup group) {
      // attachToRoot is false, so group only supplies layout parameters and may be null; the
      // caller must add the returned root to a parent itself.
      View view = inflater.inflate(R.layout.fragment_sa_result, group, false);
      // id is reassigned before each lookup in the chain below, so when a lookup returns null it
      // still holds that view's ID for the error message.
      int id = R.id.cg_having;
      ChipGroup cgHaving = (ChipGroup) ViewBindings.findChildViewById(view, id);
      ChipGroup cgNotHaving;
      ConstraintLayout flSaResult;
      LinearLayout llContent;
      LinearLayout llFindings;
      LinearLayout llMedicalHistory;
      EkaNativeAd nativeAd;
      RecyclerView rvDoctors;
      ChipGroup cgSymptoms;
      ShimmerFrameLayout shimmerLayout;
      TextView tvAbsent;
      TextView tvMedHistory;
      TextView tvPresent;
      TextView tvSymptoms;
      View viewOption;
      // The && chain stops at the first null lookup and leaves the later locals unassigned; they
      // are read only inside the branch, where every lookup has succeeded. For example, if
      // tv_absent is missing, id equals R.id.tv_absent and the lookups from tv_med_history onward
      // never run. ll_symptoms must exist but is not kept.
      if (cgHaving != null
         && (cgNotHaving = (ChipGroup) ViewBindings.findChildViewById(view, id = R.id.cg_not_having)) != null
         && (flSaResult = (ConstraintLayout) ViewBindings.findChildViewById(view, id = R.id.fl_sa_result)) != null
         && (llContent = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.ll_content)) != null
         && (llFindings = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.ll_findings)) != null
         && (llMedicalHistory = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.ll_medical_history)) != null
         && (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.ll_symptoms) != null
         && (nativeAd = (EkaNativeAd) ViewBindings.findChildViewById(view, id = R.id.nativeAd)) != null
         && (rvDoctors = (RecyclerView) ViewBindings.findChildViewById(view, id = R.id.rv_doctors)) != null
         && (cgSymptoms = (ChipGroup) ViewBindings.findChildViewById(view, id = R.id.rv_symptoms)) != null
         && (shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id = R.id.shimmerFrameLayout)) != null
         && (tvAbsent = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_absent)) != null
         && (tvMedHistory = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_med_history)) != null
         && (tvPresent = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_present)) != null
         && (tvSymptoms = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_symptoms)) != null
         && (viewOption = ViewBindings.findChildViewById(view, id = R.id.view_option)) != null) {
         // The view_option child is wrapped through ButtonBinding.bind and stored as that binding
         // rather than as the raw view.
         ButtonBinding optionBinding = ButtonBinding.bind(viewOption);
         // Casting the inflated view to ConstraintLayout assumes the layout's root element is one;
         // otherwise a ClassCastException is thrown here.
         return new SaResultBinding(
            (ConstraintLayout) view, cgHaving, cgNotHaving, flSaResult, llContent, llFindings, llMedicalHistory,
            nativeAd, rvDoctors, cgSymptoms, shimmerLayout, tvAbsent, tvMedHistory, tvPresent, tvSymptoms,
            optionBinding
         );
      }

      // getResourceName turns the failing ID into its package:type/name form, so the exception
      // message names the missing view.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      // Every branch returns root, so the variant does not change the result; the layouts differ
      // only in their child fields.
      return switch (this.variant) {
         case 0 -> this.root;
         case 1 -> this.root;
         case 2 -> this.root;
         case 3 -> this.root;
         default -> this.root;
      };
   }

   /**
    * Variant 0 passes nested bindings for cgHaving and cgSymptoms and a HolderItem for
    * cgNotHaving. Its views land in slots named after variant 2, such as a NestedScrollView in
    * nativeAd and a SwipeRefreshLayout in viewOption.
    */
   public SaResultBinding(
       ConstraintLayout root,
       ActivityInviteDoctorThankYouBinding cgHaving,
       HolderItem cgNotHaving,
       ExtendedFloatingActionButton flSaResult,
       ImageView llContent,
       ImageView llFindings,
       LinearLayoutCompat llMedicalHistory,
       ShimmerFrameLayout shimmerLayout,
       NestedScrollView nativeAd,
       RecyclerView rvDoctors,
       SyncRecordsBinding cgSymptoms,
       SwipeRefreshLayout viewOption,
       TextView tvAbsent,
       TextView tvMedHistory,
       TextView tvPresent,
       TextView tvSymptoms) {
      super();
      this.variant = 0;
      this.root = root;
      this.cgHaving = cgHaving;
      this.cgNotHaving = cgNotHaving;
      this.flSaResult = flSaResult;
      this.llContent = llContent;
      this.llFindings = llFindings;
      this.llMedicalHistory = llMedicalHistory;
      this.shimmerLayout = shimmerLayout;
      this.nativeAd = nativeAd;
      this.rvDoctors = rvDoctors;
      this.cgSymptoms = cgSymptoms;
      this.viewOption = viewOption;
      this.tvAbsent = tvAbsent;
      this.tvMedHistory = tvMedHistory;
      this.tvPresent = tvPresent;
      this.tvSymptoms = tvSymptoms;
   }

   /**
    * Variant 1 stores the EkaNativeAd in shimmerLayout and a second RecyclerView in nativeAd, so
    * code written against the variant-2 names would pick the wrong view.
    */
   public SaResultBinding(
       ConstraintLayout root,
       EkaButtonMedium cgHaving,
       ConstraintLayout cgNotHaving,
       ConstraintLayout flSaResult,
       ConstraintLayout llContent,
       ComposeView llFindings,
       CardView llMedicalHistory,
       EkaNativeAd shimmerLayout,
       RecyclerView rvDoctors,
       RecyclerView nativeAd,
       ConstraintLayout cgSymptoms,
       TextView tvAbsent,
       TextView tvMedHistory,
       TextView tvPresent,
       TextView tvSymptoms,
       TextView viewOption) {
      super();
      this.variant = 1;
      this.root = root;
      this.cgHaving = cgHaving;
      this.cgNotHaving = cgNotHaving;
      this.flSaResult = flSaResult;
      this.llContent = llContent;
      this.llFindings = llFindings;
      this.llMedicalHistory = llMedicalHistory;
      this.shimmerLayout = shimmerLayout;
      this.rvDoctors = rvDoctors;
      this.nativeAd = nativeAd;
      this.cgSymptoms = cgSymptoms;
      this.tvAbsent = tvAbsent;
      this.tvMedHistory = tvMedHistory;
      this.tvPresent = tvPresent;
      this.tvSymptoms = tvSymptoms;
      this.viewOption = viewOption;
   }

   /**
    * Variant 3 takes llContent as an ImageView after nativeAd and passes the text views in an
    * order that differs from the field declarations. Callers must follow this parameter list, not
    * the field order.
    */
   public SaResultBinding(
       ConstraintLayout root,
       EkaButtonMedium cgHaving,
       View cgNotHaving,
       ConstraintLayout flSaResult,
       ConstraintLayout llFindings,
       ConstraintLayout llMedicalHistory,
       ConstraintLayout shimmerLayout,
       ShapeableImageView nativeAd,
       ImageView llContent,
       RecyclerView rvDoctors,
       RecyclerView cgSymptoms,
       MaterialTextView viewOption,
       MaterialTextView tvMedHistory,
       MaterialTextView tvPresent,
       TextView tvAbsent,
       MaterialTextView tvSymptoms) {
      super();
      this.variant = 3;
      this.root = root;
      this.cgHaving = cgHaving;
      this.cgNotHaving = cgNotHaving;
      this.flSaResult = flSaResult;
      this.llFindings = llFindings;
      this.llMedicalHistory = llMedicalHistory;
      this.shimmerLayout = shimmerLayout;
      this.nativeAd = nativeAd;
      this.llContent = llContent;
      this.rvDoctors = rvDoctors;
      this.cgSymptoms = cgSymptoms;
      this.viewOption = viewOption;
      this.tvMedHistory = tvMedHistory;
      this.tvPresent = tvPresent;
      this.tvAbsent = tvAbsent;
      this.tvSymptoms = tvSymptoms;
   }

   /**
    * Variant 4 puts a SwitchMaterial into tvPresent, which fits because SwitchMaterial is a
    * TextView subclass. It leaves llFindings, llMedicalHistory, cgSymptoms and viewOption as plain
    * Views.
    */
   public SaResultBinding(
       ConstraintLayout root,
       AppCompatButton cgHaving,
       ConstraintLayout cgNotHaving,
       ConstraintLayout flSaResult,
       View llFindings,
       View llMedicalHistory,
       ConstraintLayout shimmerLayout,
       ConstraintLayout nativeAd,
       View cgSymptoms,
       View viewOption,
       ImageView llContent,
       RecyclerView rvDoctors,
       SwitchMaterial tvPresent,
       TextView tvAbsent,
       TextView tvMedHistory,
       MaterialTextView tvSymptoms) {
      super();
      this.variant = 4;
      this.root = root;
      this.cgHaving = cgHaving;
      this.cgNotHaving = cgNotHaving;
      this.flSaResult = flSaResult;
      this.llFindings = llFindings;
      this.llMedicalHistory = llMedicalHistory;
      this.shimmerLayout = shimmerLayout;
      this.nativeAd = nativeAd;
      this.cgSymptoms = cgSymptoms;
      this.viewOption = viewOption;
      this.llContent = llContent;
      this.rvDoctors = rvDoctors;
      this.tvPresent = tvPresent;
      this.tvAbsent = tvAbsent;
      this.tvMedHistory = tvMedHistory;
      this.tvSymptoms = tvSymptoms;
   }
}
