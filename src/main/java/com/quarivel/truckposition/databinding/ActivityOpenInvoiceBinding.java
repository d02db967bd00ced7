/*
 * Gives typed access to the views of the activity_open_invoice layout: five EditText inputs, two
 * LinearLayout containers, thirteen TextViews and a nested binding for the included header.
 * inflate builds the layout and passes its root to bind; bind looks up all twenty-one children in
 * a fixed order and only constructs the object when every one is present, otherwise it throws
 * naming the first missing id. Each reference is final and set once in the constructor, so reading
 * etEmail or tvConfirm later returns the same view instance that bind found.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityOpenInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five EditText fields point at the live input widgets, so their current text is read from
   * them at the time of the call, not captured when binding.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankcardNo;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etRegisteredAddr;

  @NonNull
  public final EditText etRegisteredPhoneNumber;

  /**
   * Binding for the included header layout, resolved by the header's own bind method from the view
   * with id layout_header_title.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llInputInfo;

  @NonNull
  public final LinearLayout llTaxNo;

  @NonNull
  public final TextView tvClientType1;

  @NonNull
  public final TextView tvClientType2;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPolicyNo;

  @NonNull
  public final TextView tvRequiredBankName;

  @NonNull
  public final TextView tvRequiredBankcardNo;

  @NonNull
  public final TextView tvRequiredRegisteredAddr;

  @NonNull
  public final TextView tvRequiredRegisteredPhoneNumber;

  @NonNull
  public final TextView tvTaxNo;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvUserPremium;

  /**
   * Private: instances come only from bind, which passes the twenty-one children in the same order
   * as these parameters; adding a view means updating the fields, this list and the call in bind
   * together.
   */
  private ActivityOpenInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankName, @NonNull EditText etBankcardNo, @NonNull EditText etEmail,
      @NonNull EditText etRegisteredAddr, @NonNull EditText etRegisteredPhoneNumber,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llInputInfo,
      @NonNull LinearLayout llTaxNo, @NonNull TextView tvClientType1, @NonNull TextView tvClientType2,
      @NonNull TextView tvCompanyName, @NonNull TextView tvConfirm, @NonNull TextView tvPolicyNo,
      @NonNull TextView tvRequiredBankName, @NonNull TextView tvRequiredBankcardNo,
      @NonNull TextView tvRequiredRegisteredAddr, @NonNull TextView tvRequiredRegisteredPhoneNumber,
      @NonNull TextView tvTaxNo, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvUserPremium) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBankcardNo = etBankcardNo;
    this.etEmail = etEmail;
    this.etRegisteredAddr = etRegisteredAddr;
    this.etRegisteredPhoneNumber = etRegisteredPhoneNumber;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llInputInfo = llInputInfo;
    this.llTaxNo = llTaxNo;
    this.tvClientType1 = tvClientType1;
    this.tvClientType2 = tvClientType2;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvPolicyNo = tvPolicyNo;
    this.tvRequiredBankName = tvRequiredBankName;
    this.tvRequiredBankcardNo = tvRequiredBankcardNo;
    this.tvRequiredRegisteredAddr = tvRequiredRegisteredAddr;
    this.tvRequiredRegisteredPhoneNumber = tvRequiredRegisteredPhoneNumber;
    this.tvTaxNo = tvTaxNo;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvUserPremium = tvUserPremium;
  }

  /**
   * Returns LinearLayout rather than View, which bind guarantees by casting the root before
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to base the root's layout parameters on, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root; with true it would return
    // the parent, and bind would look from there instead.
    View root = inflater.inflate(R.layout.activity_open_invoice, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView;
    // addView also runs before bind, so a later missing-view error leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside this block skips the constructor and falls to the error below,
    // carrying the id of the lookup that just failed; with etBankName present but etBankcardNo
    // absent, the message names etBankcardNo, and the remaining views are never searched.
    missingId: {
      id = R.id.etBankName;
      // findViewById matches rootView itself or any descendant; if a view with this id is not an
      // EditText, the typed assignment throws ClassCastException instead of yielding null.
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBankcardNo;
      EditText etBankcardNo = rootView.findViewById(id);
      if (etBankcardNo == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etRegisteredAddr;
      EditText etRegisteredAddr = rootView.findViewById(id);
      if (etRegisteredAddr == null) {
        break missingId;
      }

      id = R.id.etRegisteredPhoneNumber;
      EditText etRegisteredPhoneNumber = rootView.findViewById(id);
      if (etRegisteredPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Runs only once layout_header_title was found; an exception from the nested bind leaves
      // this method unchanged and nothing further is looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llInputInfo;
      LinearLayout llInputInfo = rootView.findViewById(id);
      if (llInputInfo == null) {
        break missingId;
      }

      id = R.id.llTaxNo;
      LinearLayout llTaxNo = rootView.findViewById(id);
      if (llTaxNo == null) {
        break missingId;
      }

      id = R.id.tvClientType1;
      TextView tvClientType1 = rootView.findViewById(id);
      if (tvClientType1 == null) {
        break missingId;
      }

      id = R.id.tvClientType2;
      TextView tvClientType2 = rootView.findViewById(id);
      if (tvClientType2 == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPolicyNo;
      TextView tvPolicyNo = rootView.findViewById(id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tvRequiredBankName;
      TextView tvRequiredBankName = rootView.findViewById(id);
      if (tvRequiredBankName == null) {
        break missingId;
      }

      id = R.id.tvRequiredBankcardNo;
      TextView tvRequiredBankcardNo = rootView.findViewById(id);
      if (tvRequiredBankcardNo == null) {
        break missingId;
      }

      id = R.id.tvRequiredRegisteredAddr;
      TextView tvRequiredRegisteredAddr = rootView.findViewById(id);
      if (tvRequiredRegisteredAddr == null) {
        break missingId;
      }

      id = R.id.tvRequiredRegisteredPhoneNumber;
      TextView tvRequiredRegisteredPhoneNumber = rootView.findViewById(id);
      if (tvRequiredRegisteredPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTaxNo;
      TextView tvTaxNo = rootView.findViewById(id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvUserPremium;
      TextView tvUserPremium = rootView.findViewById(id);
      if (tvUserPremium == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; any other root type throws ClassCastException
      // here even though all twenty-one lookups succeeded.
      return new ActivityOpenInvoiceBinding((LinearLayout) rootView, etBankName, etBankcardNo,
          etEmail, etRegisteredAddr, etRegisteredPhoneNumber, binding_layoutHeaderTitle, llInputInfo,
          llTaxNo, tvClientType1, tvClientType2, tvCompanyName, tvConfirm, tvPolicyNo,
          tvRequiredBankName, tvRequiredBankcardNo, tvRequiredRegisteredAddr,
          tvRequiredRegisteredPhoneNumber, tvTaxNo, tvType1, tvType2, tvUserPremium);
    }
    // Only reached by a break, never by falling through, since the block ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
