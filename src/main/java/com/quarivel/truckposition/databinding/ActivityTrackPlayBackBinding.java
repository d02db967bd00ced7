/*
 * Gives typed access to the views of the activity_track_play_back layout. The inflate methods
 * build the view tree from that layout and hand its root to bind. bind looks up each required view
 * by id in a fixed order, then either builds one instance holding all of them or throws, naming
 * the first id it could not find. Four of the fields are bindings for included sub-layouts, each
 * made by passing the found sub-layout root to that binding's own bind. Once built, the object
 * holds only final references that are set once and never reassigned.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.IndicatorSeekBar;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * refers to a view that was present in the tree when bind ran.
 */
public final class ActivityTrackPlayBackBinding implements ViewBinding {
  /**
   * The layout root that bind received, kept private and exposed through getRoot as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final IndicatorSeekBar isb;

  @NonNull
  public final ImageView ivBaiduLogo;

  @NonNull
  public final ImageView ivChangeType;

  @NonNull
  public final ImageView ivCompanyService;

  @NonNull
  public final ImageView ivEquipmentSignal;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSatelliteSignal;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * A nested binding rather than a view; the header's views are reached through this object, which
   * its own bind built from the view found under layout_header_title.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llChangeType;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llStop;

  /**
   * The map view is held like any other view; nothing in this class drives its lifecycle.
   */
  @NonNull
  public final MapView mv;

  @NonNull
  public final ProgressBar pbElectric;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvCurrentSpeedName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvElectric;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvSleepName;

  @NonNull
  public final TextView tvSleepNum;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStopName;

  @NonNull
  public final TextView tvStopNum;

  @NonNull
  public final TextView tvTimeProgress;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTotalDurationName;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvTotalMileageName;

  @NonNull
  public final TextView tvVno;

  /**
   * Like layoutHeaderTitle, this field and the next two hold bindings built from an included
   * sub-layout's root view, not the view itself.
   */
  @NonNull
  public final ViewActivityEnterBinding viewActivityEnter;

  @NonNull
  public final ViewMultipleCopyBinding viewMultipleCopy;

  @NonNull
  public final ViewResultBottomBtnBinding viewResultBottomBtn;

  /**
   * Argument order must match the single call in bind exactly; many parameters share a type, such
   * as the many TextViews, so swapping two would still compile but put the wrong view in a field.
   */
  private ActivityTrackPlayBackBinding(@NonNull LinearLayout rootView, @NonNull CardView cvShare,
      @NonNull FrameLayout flPlay, @NonNull IndicatorSeekBar isb, @NonNull ImageView ivBaiduLogo,
      @NonNull ImageView ivChangeType, @NonNull ImageView ivCompanyService,
      @NonNull ImageView ivEquipmentSignal, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSatelliteSignal, @NonNull ImageView ivSwitch,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llChangeType,
      @NonNull LinearLayout llDeviceInfo, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSleep, @NonNull LinearLayout llStop,
      @NonNull MapView mv, @NonNull ProgressBar pbElectric, @NonNull TextView tvChangeType,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvCurrentSpeedName,
      @NonNull TextView tvDate, @NonNull TextView tvElectric, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEquipmentName, @NonNull TextView tvMultiple,
      @NonNull TextView tvSleepName, @NonNull TextView tvSleepNum, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStopName, @NonNull TextView tvStopNum, @NonNull TextView tvTimeProgress,
      @NonNull TextView tvTotalDuration, @NonNull TextView tvTotalDurationName,
      @NonNull TextView tvTotalMileage, @NonNull TextView tvTotalMileageName,
      @NonNull TextView tvVno, @NonNull ViewActivityEnterBinding viewActivityEnter,
      @NonNull ViewMultipleCopyBinding viewMultipleCopy,
      @NonNull ViewResultBottomBtnBinding viewResultBottomBtn) {
    this.rootView = rootView;
    this.cvShare = cvShare;
    this.flPlay = flPlay;
    this.isb = isb;
    this.ivBaiduLogo = ivBaiduLogo;
    this.ivChangeType = ivChangeType;
    this.ivCompanyService = ivCompanyService;
    this.ivEquipmentSignal = ivEquipmentSignal;
    this.ivQuestion = ivQuestion;
    this.ivSatelliteSignal = ivSatelliteSignal;
    this.ivSwitch = ivSwitch;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llBottom = llBottom;
    this.llBottomInfo = llBottomInfo;
    this.llChangeType = llChangeType;
    this.llDeviceInfo = llDeviceInfo;
    this.llQuestion = llQuestion;
    this.llResult = llResult;
    this.llSleep = llSleep;
    this.llStop = llStop;
    this.mv = mv;
    this.pbElectric = pbElectric;
    this.tvChangeType = tvChangeType;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvCurrentSpeedName = tvCurrentSpeedName;
    this.tvDate = tvDate;
    this.tvElectric = tvElectric;
    this.tvEndAddress = tvEndAddress;
    this.tvEquipmentName = tvEquipmentName;
    this.tvMultiple = tvMultiple;
    this.tvSleepName = tvSleepName;
    this.tvSleepNum = tvSleepNum;
    this.tvStartAddress = tvStartAddress;
    this.tvStopName = tvStopName;
    this.tvStopNum = tvStopNum;
    this.tvTimeProgress = tvTimeProgress;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalDurationName = tvTotalDurationName;
    this.tvTotalMileage = tvTotalMileage;
    this.tvTotalMileageName = tvTotalMileageName;
    this.tvVno = tvVno;
    this.viewActivityEnter = viewActivityEnter;
    this.viewMultipleCopy = viewMultipleCopy;
    this.viewResultBottomBtn = viewResultBottomBtn;
  }

  /**
   * Returns the same root on every call: the view bind received, which the caller places on
   * screen, for example with setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes get no container to
   * apply to and the caller must place the root itself.
   */
  @NonNull
  public static ActivityTrackPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs; the parent is still passed so the
    // root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_track_play_back, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id under rootView with findViewById, which also matches rootView
   * itself, checking them in the order the fields are declared; a tree missing any one of these
   * ids cannot be bound.
   */
  @NonNull
  public static ActivityTrackPlayBackBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    // id is reassigned just before each lookup, so when the block is left it still names the view
    // whose lookup returned null; the labeled block gives all the checks one shared error path
    // after it.
    missingId: {
      id = R.id.cvShare;
      // findViewById's generic result is assigned straight to the field type, so a view with this
      // id that has another class fails here with ClassCastException rather than through the
      // missing-view path.
      CardView cvShare = rootView.findViewById(id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.isb;
      IndicatorSeekBar isb = rootView.findViewById(id);
      if (isb == null) {
        break missingId;
      }

      id = R.id.iv_baidu_logo;
      ImageView ivBaiduLogo = rootView.findViewById(id);
      if (ivBaiduLogo == null) {
        break missingId;
      }

      id = R.id.iv_change_type;
      ImageView ivChangeType = rootView.findViewById(id);
      if (ivChangeType == null) {
        break missingId;
      }

      id = R.id.ivCompanyService;
      ImageView ivCompanyService = rootView.findViewById(id);
      if (ivCompanyService == null) {
        break missingId;
      }

      id = R.id.ivEquipmentSignal;
      ImageView ivEquipmentSignal = rootView.findViewById(id);
      if (ivEquipmentSignal == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivSatelliteSignal;
      ImageView ivSatelliteSignal = rootView.findViewById(id);
      if (ivSatelliteSignal == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      // Included layouts are fetched as a plain View because only their root is needed here; a
      // missing include is reported by its own id through the same path as any other view.
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Wraps the include root in its own binding right away, before the next lookup; if a later
      // id turns out to be missing, this binding is built and then dropped.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomInfo;
      LinearLayout llBottomInfo = rootView.findViewById(id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_change_type;
      LinearLayout llChangeType = rootView.findViewById(id);
      if (llChangeType == null) {
        break missingId;
      }

      id = R.id.llDeviceInfo;
      LinearLayout llDeviceInfo = rootView.findViewById(id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = rootView.findViewById(id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = rootView.findViewById(id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.pbElectric;
      ProgressBar pbElectric = rootView.findViewById(id);
      if (pbElectric == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = rootView.findViewById(id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_current_speed_name;
      TextView tvCurrentSpeedName = rootView.findViewById(id);
      if (tvCurrentSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvElectric;
      TextView tvElectric = rootView.findViewById(id);
      if (tvElectric == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEquipmentName;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = rootView.findViewById(id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_sleep_name;
      TextView tvSleepName = rootView.findViewById(id);
      if (tvSleepName == null) {
        break missingId;
      }

      id = R.id.tv_sleep_num;
      TextView tvSleepNum = rootView.findViewById(id);
      if (tvSleepNum == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_stop_name;
      TextView tvStopName = rootView.findViewById(id);
      if (tvStopName == null) {
        break missingId;
      }

      id = R.id.tv_stop_num;
      TextView tvStopNum = rootView.findViewById(id);
      if (tvStopNum == null) {
        break missingId;
      }

      id = R.id.tv_time_progress;
      TextView tvTimeProgress = rootView.findViewById(id);
      if (tvTimeProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_duration_name;
      TextView tvTotalDurationName = rootView.findViewById(id);
      if (tvTotalDurationName == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTotalMileage = rootView.findViewById(id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage_name;
      TextView tvTotalMileageName = rootView.findViewById(id);
      if (tvTotalMileageName == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.view_activity_enter;
      View viewActivityEnter = rootView.findViewById(id);
      if (viewActivityEnter == null) {
        break missingId;
      }
      ViewActivityEnterBinding binding_viewActivityEnter = ViewActivityEnterBinding.bind(viewActivityEnter);

      id = R.id.view_multiple_copy;
      View viewMultipleCopy = rootView.findViewById(id);
      if (viewMultipleCopy == null) {
        break missingId;
      }
      ViewMultipleCopyBinding binding_viewMultipleCopy = ViewMultipleCopyBinding.bind(viewMultipleCopy);

      id = R.id.view_result_bottom_btn;
      View viewResultBottomBtn = rootView.findViewById(id);
      if (viewResultBottomBtn == null) {
        break missingId;
      }
      ViewResultBottomBtnBinding binding_viewResultBottomBtn = ViewResultBottomBtnBinding.bind(viewResultBottomBtn);

      // The cast requires the layout root to be a LinearLayout; binding a tree whose root has
      // another type throws ClassCastException here even when every id was found.
      return new ActivityTrackPlayBackBinding((LinearLayout) rootView, cvShare, flPlay, isb,
          ivBaiduLogo, ivChangeType, ivCompanyService, ivEquipmentSignal, ivQuestion,
          ivSatelliteSignal, ivSwitch, binding_layoutHeaderTitle, llBottom, llBottomInfo,
          llChangeType, llDeviceInfo, llQuestion, llResult, llSleep, llStop, mv, pbElectric,
          tvChangeType, tvCurrentSpeed, tvCurrentSpeedName, tvDate, tvElectric, tvEndAddress,
          tvEquipmentName, tvMultiple, tvSleepName, tvSleepNum, tvStartAddress, tvStopName,
          tvStopNum, tvTimeProgress, tvTotalDuration, tvTotalDurationName, tvTotalMileage,
          tvTotalMileageName, tvVno, binding_viewActivityEnter, binding_viewMultipleCopy,
          binding_viewResultBottomBtn);
    }
    // Worked case: if cvShare and fl_play are found but isb is not, id still holds R.id.isb,
    // getResourceName turns it into a full name ending in id/isb, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding; the views
    // found before the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
