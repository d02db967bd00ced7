/*
 * Maps the activity_real_name_auth layout onto typed fields: two EditTexts, two ImageViews, the
 * header (held as its own binding), two LinearLayouts and four TextViews. The inflate overloads
 * inflate the layout and then call bind; bind runs eleven id lookups in order and builds the
 * instance only if all of them succeed. A missing view ends bind with a NullPointerException
 * carrying that view's resource name. The root must be a LinearLayout for the final cast.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Holds the root returned by getRoot, which is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCardName;

  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final ImageView ivBackSide;

  @NonNull
  public final ImageView ivFrontSide;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llFaceRecognition;

  @NonNull
  public final LinearLayout llUploadIdCard;

  @NonNull
  public final TextView tvAuthorizationAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Is private; the only caller is bind, once all eleven lookups are non-null.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdCardName, @NonNull EditText etIdCardNumber,
      @NonNull ImageView ivBackSide, @NonNull ImageView ivFrontSide,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llFaceRecognition, @NonNull LinearLayout llUploadIdCard,
      @NonNull TextView tvAuthorizationAgreement, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etIdCardName = etIdCardName;
    this.etIdCardNumber = etIdCardNumber;
    this.ivBackSide = ivBackSide;
    this.ivFrontSide = ivFrontSide;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llFaceRecognition = llFaceRecognition;
    this.llUploadIdCard = llUploadIdCard;
    this.tvAuthorizationAgreement = tvAuthorizationAgreement;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add the root to a container or window.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root itself. A given parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    // This path needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block to the throw after it, and id names the lookup
    // that failed.
    missingId: {
      id = R.id.etIdCardName;
      EditText etIdCardName = rootView.findViewById(id);
      if (etIdCardName == null) {
        break missingId;
      }

      id = R.id.etIdCardNumber;
      EditText etIdCardNumber = rootView.findViewById(id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ivBackSide;
      ImageView ivBackSide = rootView.findViewById(id);
      if (ivBackSide == null) {
        break missingId;
      }

      id = R.id.ivFrontSide;
      ImageView ivFrontSide = rootView.findViewById(id);
      if (ivFrontSide == null) {
        break missingId;
      }

      // The header is looked up under layout_header_title rather than a camel-case id, so the
      // layout must declare exactly that id on the header.
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header view is wrapped by its own binding, which resolves the header's inner views.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llFaceRecognition;
      LinearLayout llFaceRecognition = rootView.findViewById(id);
      if (llFaceRecognition == null) {
        break missingId;
      }

      id = R.id.llUploadIdCard;
      LinearLayout llUploadIdCard = rootView.findViewById(id);
      if (llUploadIdCard == null) {
        break missingId;
      }

      id = R.id.tvAuthorizationAgreement;
      TextView tvAuthorizationAgreement = rootView.findViewById(id);
      if (tvAuthorizationAgreement == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, etIdCardName, etIdCardNumber,
          ivBackSide, ivFrontSide, binding_layoutHeaderTitle, llFaceRecognition, llUploadIdCard,
          tvAuthorizationAgreement, tvName, tvNumber, tvSubmit);
    }
    // Turns the numeric id of the first missing view into its full resource name. For example, if
    // tvSubmit is absent, id holds R.id.tvSubmit and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
