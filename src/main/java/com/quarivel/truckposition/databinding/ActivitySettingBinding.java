/*
 * Binds an activity_setting view tree: a LinearLayout root, one nested header binding and seven
 * TextViews, all held in final fields. Both inflate overloads end in bind, which checks the eight
 * ids one after another and throws a NullPointerException naming the first id that is missing. The
 * layout mixes underscored and camelCase ids, and bind asks for each under exactly the spelling it
 * uses.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvCommonSetting;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Looked up under the camelCase id tvRecord, unlike most of its sibling TextViews.
   */
  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so none of
   * these fields is null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccountManager, @NonNull TextView tvCheckUpdate,
      @NonNull TextView tvCommonSetting, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRecord, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountManager = tvAccountManager;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvCommonSetting = tvCommonSetting;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRecord = tvRecord;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Throws NullPointerException here if true is passed with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header binding is built before the TextView lookups, so an exception from
      // LayoutHeaderTitleBinding.bind stops bind before tv_about_us is searched for.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_manager;
      TextView tvAccountManager = rootView.findViewById(id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      // Changing this lookup to tv_common_setting would make bind throw unless the layout's id
      // changes too.
      id = R.id.tvCommonSetting;
      TextView tvCommonSetting = rootView.findViewById(id);
      if (tvCommonSetting == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          tvAboutUs, tvAccountManager, tvCheckUpdate, tvCommonSetting, tvPrivacyPolicy, tvRecord,
          tvUserProtocol);
    }
    // getResourceName turns the int id of the failed lookup into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
