/*
 * Maps layout resource ids and view tags to binding objects for 28 data-bound layouts. A caller
 * passes an inflated root view and its layout id to getDataBinder. The id is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number, the switch on that number checks the view's
 * tag string, and the matching binding class is constructed. getLayoutId works the other way, from
 * tag string to layout id, through InnerLayoutIdLookup, while convertBrIdToString resolves binding
 * variable ids through InnerBrLookup. All lookup tables are static and filled once in static
 * initializers, and collectDependencies returns one further mapper instance from the base adapters
 * library.
 */
package com.example.udit.fotofarma;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.example.udit.fotofarma.databinding.ActivityAddDrugBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityAddDrugMethodBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityAddTherapyBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityAlertBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityContactDoctorBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityDashboardBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityManufacturingInfoBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityMedicationDetailsBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityMedicineInfoBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityMedicinesListBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityNewMedicineDetailsBindingImpl;
import com.example.udit.fotofarma.databinding.ActivitySplashBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityTermsBindingImpl;
import com.example.udit.fotofarma.databinding.ActivityTherapyBindingImpl;
import com.example.udit.fotofarma.databinding.CommonDialogBindingImpl;
import com.example.udit.fotofarma.databinding.CommonDialogCloseBindingImpl;
import com.example.udit.fotofarma.databinding.CommonDialogTwoButtonBindingImpl;
import com.example.udit.fotofarma.databinding.CommonProgressDialogBindingImpl;
import com.example.udit.fotofarma.databinding.CommonToolbarBindingImpl;
import com.example.udit.fotofarma.databinding.CustomHintDialogBindingImpl;
import com.example.udit.fotofarma.databinding.DialogAddQuantityBindingImpl;
import com.example.udit.fotofarma.databinding.ItemAlertBindingImpl;
import com.example.udit.fotofarma.databinding.ItemDashboardBindingImpl;
import com.example.udit.fotofarma.databinding.ItemMedInfoBindingImpl;
import com.example.udit.fotofarma.databinding.ItemMedListBindingImpl;
import com.example.udit.fotofarma.databinding.ItemNegativeIteractionBindingImpl;
import com.example.udit.fotofarma.databinding.ItemTherapyDetailBindingImpl;
import com.example.udit.fotofarma.databinding.NegativeIteractionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout known here appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the getDataBinder switch, and a tag string in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four, or lookups fall
 * through to null, 0 or an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so 0 always means the layout id is not one of
   * these layouts.
   */
  private static final int LAYOUT_ACTIVITYADDDRUG = 1;

  private static final int LAYOUT_ACTIVITYADDDRUGMETHOD = 2;

  private static final int LAYOUT_ACTIVITYADDTHERAPY = 3;

  private static final int LAYOUT_ACTIVITYALERT = 4;

  private static final int LAYOUT_ACTIVITYCONTACTDOCTOR = 5;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYMANUFACTURINGINFO = 7;

  private static final int LAYOUT_ACTIVITYMEDICATIONDETAILS = 8;

  private static final int LAYOUT_ACTIVITYMEDICINEINFO = 9;

  private static final int LAYOUT_ACTIVITYMEDICINESLIST = 10;

  private static final int LAYOUT_ACTIVITYNEWMEDICINEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTERMS = 13;

  private static final int LAYOUT_ACTIVITYTHERAPY = 14;

  private static final int LAYOUT_COMMONDIALOG = 15;

  private static final int LAYOUT_COMMONDIALOGCLOSE = 16;

  private static final int LAYOUT_COMMONDIALOGTWOBUTTON = 17;

  private static final int LAYOUT_COMMONPROGRESSDIALOG = 18;

  private static final int LAYOUT_COMMONTOOLBAR = 19;

  private static final int LAYOUT_CUSTOMHINTDIALOG = 20;

  private static final int LAYOUT_DIALOGADDQUANTITY = 21;

  private static final int LAYOUT_ITEMALERT = 22;

  private static final int LAYOUT_ITEMDASHBOARD = 23;

  private static final int LAYOUT_ITEMMEDINFO = 24;

  private static final int LAYOUT_ITEMMEDLIST = 25;

  private static final int LAYOUT_ITEMNEGATIVEITERACTION = 26;

  private static final int LAYOUT_ITEMTHERAPYDETAIL = 27;

  private static final int LAYOUT_NEGATIVEITERACTIONDIALOG = 28;

  /**
   * Translates an R.layout resource id into the local numbers above. The capacity of 28 matches
   * the number of entries put in the static block, so the array need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_drug, LAYOUT_ACTIVITYADDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_drug_method, LAYOUT_ACTIVITYADDDRUGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_therapy, LAYOUT_ACTIVITYADDTHERAPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_doctor, LAYOUT_ACTIVITYCONTACTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manufacturing_info, LAYOUT_ACTIVITYMANUFACTURINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_details, LAYOUT_ACTIVITYMEDICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_info, LAYOUT_ACTIVITYMEDICINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicines_list, LAYOUT_ACTIVITYMEDICINESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_medicine_details, LAYOUT_ACTIVITYNEWMEDICINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_therapy, LAYOUT_ACTIVITYTHERAPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_close, LAYOUT_COMMONDIALOGCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_two_button, LAYOUT_COMMONDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_progress_dialog, LAYOUT_COMMONPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_hint_dialog, LAYOUT_CUSTOMHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_quantity, LAYOUT_DIALOGADDQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard, LAYOUT_ITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_med_info, LAYOUT_ITEMMEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_med_list, LAYOUT_ITEMMEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_negative_iteraction, LAYOUT_ITEMNEGATIVEITERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_therapy_detail, LAYOUT_ITEMTHERAPYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.negative_iteraction_dialog, LAYOUT_NEGATIVEITERACTIONDIALOG);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the binding class, and the
   * view's tag must equal that layout's tag string before the binding is constructed with the
   * given component and view. Returns null when the layout id belongs to none of these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id that was never put in the static block yields 0 from the lookup, skips the whole block
    // and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts may lack a tag without raising an error here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string. equals is called on the string
      // literal, so a tag of some other type simply fails the comparison and reaches the
      // IllegalArgumentException instead of raising a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDRUG: {
          // For instance, with layoutId R.layout.activity_add_drug the lookup gives 1 and this
          // case runs. Only a root view tagged "layout/activity_add_drug_0" yields an
          // ActivityAddDrugBindingImpl. A view tagged "layout/item_alert_0" throws instead, with
          // the received tag in the message.
          if ("layout/activity_add_drug_0".equals(tag)) {
            return new ActivityAddDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDRUGMETHOD: {
          if ("layout/activity_add_drug_method_0".equals(tag)) {
            return new ActivityAddDrugMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_drug_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTHERAPY: {
          if ("layout/activity_add_therapy_0".equals(tag)) {
            return new ActivityAddTherapyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_therapy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERT: {
          if ("layout/activity_alert_0".equals(tag)) {
            return new ActivityAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDOCTOR: {
          if ("layout/activity_contact_doctor_0".equals(tag)) {
            return new ActivityContactDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUFACTURINGINFO: {
          if ("layout/activity_manufacturing_info_0".equals(tag)) {
            return new ActivityManufacturingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manufacturing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONDETAILS: {
          if ("layout/activity_medication_details_0".equals(tag)) {
            return new ActivityMedicationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEINFO: {
          if ("layout/activity_medicine_info_0".equals(tag)) {
            return new ActivityMedicineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINESLIST: {
          if ("layout/activity_medicines_list_0".equals(tag)) {
            return new ActivityMedicinesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicines_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMEDICINEDETAILS: {
          if ("layout/activity_new_medicine_details_0".equals(tag)) {
            return new ActivityNewMedicineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_medicine_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERAPY: {
          if ("layout/activity_therapy_0".equals(tag)) {
            return new ActivityTherapyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_therapy is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCLOSE: {
          if ("layout/common_dialog_close_0".equals(tag)) {
            return new CommonDialogCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_close is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTWOBUTTON: {
          if ("layout/common_dialog_two_button_0".equals(tag)) {
            return new CommonDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPROGRESSDIALOG: {
          if ("layout/common_progress_dialog_0".equals(tag)) {
            return new CommonProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHINTDIALOG: {
          if ("layout/custom_hint_dialog_0".equals(tag)) {
            return new CustomHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDQUANTITY: {
          if ("layout/dialog_add_quantity_0".equals(tag)) {
            return new DialogAddQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERT: {
          if ("layout/item_alert_0".equals(tag)) {
            return new ItemAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARD: {
          if ("layout/item_dashboard_0".equals(tag)) {
            return new ItemDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDINFO: {
          if ("layout/item_med_info_0".equals(tag)) {
            return new ItemMedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_med_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDLIST: {
          if ("layout/item_med_list_0".equals(tag)) {
            return new ItemMedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_med_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEGATIVEITERACTION: {
          if ("layout/item_negative_iteraction_0".equals(tag)) {
            return new ItemNegativeIteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_negative_iteraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERAPYDETAIL: {
          if ("layout/item_therapy_detail_0".equals(tag)) {
            return new ItemTherapyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_therapy_detail is invalid. Received: " + tag);
        }
        // This is the last case, and like every case above it either returns a binding or throws,
        // so no case falls through into the next.
        case  LAYOUT_NEGATIVEITERACTIONDIALOG: {
          if ("layout/negative_iteraction_dialog_0".equals(tag)) {
            return new NegativeIteractionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for negative_iteraction_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because the local
    // numbers 1 to 28 each have a case and every case returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. For a known layout only the first view's tag
   * is checked for null. No case follows that check, so this method returns null for every layout
   * here, including known ones with a tagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else so that reading views[0] below cannot fail on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant; unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the layout resource id for a tag string, the reverse of the tag checks in
   * getDataBinder. A null tag and any tag not in InnerLayoutIdLookup both return 0. For example,
   * "layout/common_toolbar_0" returns R.layout.common_toolbar, while "layout/common_toolbar_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initializes that nested class, so its map is
    // built only once a tag lookup is made. tmpVal is unboxed only after the null check, which
    // keeps unknown tags from causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup. Only id 0 is registered, giving
   * "_all", and SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding variable names. Its capacity of 2 exceeds the single entry put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string checked in getDataBinder back to its layout resource id. The 28 keys must
   * match the switch strings character for character, or getLayoutId and getDataBinder disagree
   * about which views are bound.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_add_drug_0", R.layout.activity_add_drug);
      sKeys.put("layout/activity_add_drug_method_0", R.layout.activity_add_drug_method);
      sKeys.put("layout/activity_add_therapy_0", R.layout.activity_add_therapy);
      sKeys.put("layout/activity_alert_0", R.layout.activity_alert);
      sKeys.put("layout/activity_contact_doctor_0", R.layout.activity_contact_doctor);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_manufacturing_info_0", R.layout.activity_manufacturing_info);
      sKeys.put("layout/activity_medication_details_0", R.layout.activity_medication_details);
      sKeys.put("layout/activity_medicine_info_0", R.layout.activity_medicine_info);
      sKeys.put("layout/activity_medicines_list_0", R.layout.activity_medicines_list);
      sKeys.put("layout/activity_new_medicine_details_0", R.layout.activity_new_medicine_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_therapy_0", R.layout.activity_therapy);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/common_dialog_close_0", R.layout.common_dialog_close);
      sKeys.put("layout/common_dialog_two_button_0", R.layout.common_dialog_two_button);
      sKeys.put("layout/common_progress_dialog_0", R.layout.common_progress_dialog);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/custom_hint_dialog_0", R.layout.custom_hint_dialog);
      sKeys.put("layout/dialog_add_quantity_0", R.layout.dialog_add_quantity);
      sKeys.put("layout/item_alert_0", R.layout.item_alert);
      sKeys.put("layout/item_dashboard_0", R.layout.item_dashboard);
      sKeys.put("layout/item_med_info_0", R.layout.item_med_info);
      sKeys.put("layout/item_med_list_0", R.layout.item_med_list);
      sKeys.put("layout/item_negative_iteraction_0", R.layout.item_negative_iteraction);
      sKeys.put("layout/item_therapy_detail_0", R.layout.item_therapy_detail);
      sKeys.put("layout/negative_iteraction_dialog_0", R.layout.negative_iteraction_dialog);
    }
  }

  /**
   * Returns a new one-element list on every call, holding a fresh mapper from the base adapters
   * library. This mapper itself is not included in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
