/*
 * Binds the activity_company_service layout, exposing a QR code image, the email, phone and copy
 * text views, and the shared header as final fields. inflate hands the new root to bind. bind
 * resolves the children in a fixed order, wraps the header include in its own binding, and builds
 * the instance only once all five lookups succeed. Any missing child ends the lookups and raises
 * NullPointerException naming that id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityCompanyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyServiceQrCode;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvCompanyServiceEmail;

  @NonNull
  public final TextView tvCompanyServicePhone;

  @NonNull
  public final TextView tvCopy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCompanyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyServiceQrCode,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull TextView tvCompanyServiceEmail, @NonNull TextView tvCompanyServicePhone,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.ivCompanyServiceQrCode = ivCompanyServiceQrCode;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvCompanyServiceEmail = tvCompanyServiceEmail;
    this.tvCompanyServicePhone = tvCompanyServicePhone;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, and attachToParent true requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_company_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCompanyServiceQrCode;
      ImageView ivCompanyServiceQrCode = rootView.findViewById(R.id.ivCompanyServiceQrCode);
      if (ivCompanyServiceQrCode == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(R.id.layout_header_title);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header is bound before the text views are looked up, so a missing header is reported
      // even when later views are also absent.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tvCompanyServiceEmail;
      TextView tvCompanyServiceEmail = rootView.findViewById(R.id.tvCompanyServiceEmail);
      if (tvCompanyServiceEmail == null) {
        break missingId;
      }

      id = R.id.tvCompanyServicePhone;
      TextView tvCompanyServicePhone = rootView.findViewById(R.id.tvCompanyServicePhone);
      if (tvCompanyServicePhone == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(R.id.tvCopy);
      if (tvCopy == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root is cast to LinearLayout and throws
      // ClassCastException if the layout root has another type.
      return new ActivityCompanyServiceBinding((LinearLayout) rootView, ivCompanyServiceQrCode,
          binding_layoutHeaderTitle, tvCompanyServiceEmail, tvCompanyServicePhone, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message carries the full resource name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
