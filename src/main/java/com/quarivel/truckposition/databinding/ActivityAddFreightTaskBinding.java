/*
 * Holds typed references to the views of the activity_add_freight_task layout, so callers avoid
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required view by ID in a fixed order and wraps the included header view in its own
 * LayoutHeaderTitleBinding. Only when every lookup succeeds does it hand all references to the
 * private constructor; the first missing ID ends the lookups and becomes a NullPointerException.
 * Every field is final, so the references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * Meets the ViewBinding contract by returning the root LinearLayout from getRoot. Every other view
 * is exposed as a public final field rather than through a getter.
 */
public final class ActivityAddFreightTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind gives llRoot this very
   * same object, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountBook;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clFileIds;

  @NonNull
  public final ConstraintLayout clGoodsName;

  @NonNull
  public final ConstraintLayout clRemarks;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTradeNo;

  @NonNull
  public final ConstraintLayout clVno;

  /**
   * Typed as TextView, not EditText, so callers get only TextView methods here. bind casts the
   * looked-up view to TextView, and the type in the layout must match that cast.
   */
  @NonNull
  public final TextView etDestinationTitle;

  @NonNull
  public final EditText etGoodsName;

  /**
   * Like etDestinationTitle, this is a TextView; a view of an unrelated class under this ID makes
   * the cast in bind throw ClassCastException.
   */
  @NonNull
  public final TextView etOriginTitle;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTradeNo;

  @NonNull
  public final ImageView ivDeleteCustomer;

  @NonNull
  public final ImageView ivDeleteFileIds;

  @NonNull
  public final ImageView ivDeleteGoodsName;

  @NonNull
  public final ImageView ivDeleteRemarks;

  @NonNull
  public final ImageView ivDeleteTradeNo;

  @NonNull
  public final ImageView ivDestinationLocation;

  @NonNull
  public final ImageView ivOriginLocation;

  @NonNull
  public final ImageView ivUploadPictures;

  /**
   * A nested binding, not a View. Its views are reached through its own fields, and its root is
   * the view found under R.id.layoutHeaderTitle.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * bind assigns the root itself here without an ID lookup, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final RecyclerView rvAccountBook;

  @NonNull
  public final RecyclerView rvAddTaskParam;

  @NonNull
  public final RecyclerView rvFileIds;

  @NonNull
  public final RecyclerView rvVno;

  @NonNull
  public final TextView tvAddExpenditure;

  @NonNull
  public final TextView tvAddIncome;

  @NonNull
  public final TextView tvAddVno;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvDestinationAddressLogo;

  @NonNull
  public final TextView tvEmptyAccountBook;

  @NonNull
  public final TextView tvFileIdsLabel;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvOriginAddressLogo;

  @NonNull
  public final TextView tvRemarksLabel;

  @NonNull
  public final TextView tvRemarksNum;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTradeNoLabel;

  @NonNull
  public final TextView tvVno;

  @NonNull
  public final TextView tvVnoLabel;

  /**
   * A plain View: bind applies no cast to it, so any view class in the layout is accepted under
   * this ID.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores references and does no checks of its own.
   */
  private ActivityAddFreightTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccountBook, @NonNull ConstraintLayout clCustomer,
      @NonNull ConstraintLayout clFileIds, @NonNull ConstraintLayout clGoodsName,
      @NonNull ConstraintLayout clRemarks, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTradeNo, @NonNull ConstraintLayout clVno,
      @NonNull TextView etDestinationTitle, @NonNull EditText etGoodsName,
      @NonNull TextView etOriginTitle, @NonNull EditText etRemarks, @NonNull EditText etTradeNo,
      @NonNull ImageView ivDeleteCustomer, @NonNull ImageView ivDeleteFileIds,
      @NonNull ImageView ivDeleteGoodsName, @NonNull ImageView ivDeleteRemarks,
      @NonNull ImageView ivDeleteTradeNo, @NonNull ImageView ivDestinationLocation,
      @NonNull ImageView ivOriginLocation, @NonNull ImageView ivUploadPictures,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llStartDate,
      @NonNull NestedScrollView nsRoot, @NonNull RecyclerView rvAccountBook,
      @NonNull RecyclerView rvAddTaskParam, @NonNull RecyclerView rvFileIds,
      @NonNull RecyclerView rvVno, @NonNull TextView tvAddExpenditure,
      @NonNull TextView tvAddIncome, @NonNull TextView tvAddVno, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerLabel, @NonNull TextView tvDestinationAddressLogo,
      @NonNull TextView tvEmptyAccountBook, @NonNull TextView tvFileIdsLabel,
      @NonNull TextView tvGoodsNameLabel, @NonNull TextView tvOriginAddressLogo,
      @NonNull TextView tvRemarksLabel, @NonNull TextView tvRemarksNum, @NonNull TextView tvStartDate,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalNum, @NonNull TextView tvTradeNoLabel,
      @NonNull TextView tvVno, @NonNull TextView tvVnoLabel, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAccountBook = clAccountBook;
    this.clCustomer = clCustomer;
    this.clFileIds = clFileIds;
    this.clGoodsName = clGoodsName;
    this.clRemarks = clRemarks;
    this.clRoot = clRoot;
    this.clTradeNo = clTradeNo;
    this.clVno = clVno;
    this.etDestinationTitle = etDestinationTitle;
    this.etGoodsName = etGoodsName;
    this.etOriginTitle = etOriginTitle;
    this.etRemarks = etRemarks;
    this.etTradeNo = etTradeNo;
    this.ivDeleteCustomer = ivDeleteCustomer;
    this.ivDeleteFileIds = ivDeleteFileIds;
    this.ivDeleteGoodsName = ivDeleteGoodsName;
    this.ivDeleteRemarks = ivDeleteRemarks;
    this.ivDeleteTradeNo = ivDeleteTradeNo;
    this.ivDestinationLocation = ivDestinationLocation;
    this.ivOriginLocation = ivOriginLocation;
    this.ivUploadPictures = ivUploadPictures;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llAddress = llAddress;
    this.llRoot = llRoot;
    this.llStartDate = llStartDate;
    this.nsRoot = nsRoot;
    this.rvAccountBook = rvAccountBook;
    this.rvAddTaskParam = rvAddTaskParam;
    this.rvFileIds = rvFileIds;
    this.rvVno = rvVno;
    this.tvAddExpenditure = tvAddExpenditure;
    this.tvAddIncome = tvAddIncome;
    this.tvAddVno = tvAddVno;
    this.tvCustomer = tvCustomer;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvDestinationAddressLogo = tvDestinationAddressLogo;
    this.tvEmptyAccountBook = tvEmptyAccountBook;
    this.tvFileIdsLabel = tvFileIdsLabel;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvOriginAddressLogo = tvOriginAddressLogo;
    this.tvRemarksLabel = tvRemarksLabel;
    this.tvRemarksNum = tvRemarksNum;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
    this.tvTotalNum = tvTotalNum;
    this.tvTradeNoLabel = tvTradeNoLabel;
    this.tvVno = tvVno;
    this.tvVnoLabel = tvVnoLabel;
    this.vLine = vLine;
  }

  /**
   * Returns the LinearLayout that was passed to bind, for example to hand to setContentView or to
   * add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the layout_
   * attributes on the layout's root element may not take effect.
   */
  @NonNull
  public static ActivityAddFreightTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFreightTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than parent; parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_add_freight_task, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root view, which bind
    // needs. The view is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so inflation and binding either both succeed or the
    // call fails as a whole.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, but the root itself must be a
   * LinearLayout: it is cast to one both for llRoot and for the constructor, and any other class
   * throws ClassCastException. findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityAddFreightTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // failed lookup, which the code after the block turns into the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so reaching its end means
    // all lookups succeeded. Only the first missing ID in this order is reported: if both
    // clAccountBook and tvSubmit were absent, the message names clAccountBook.
    missingId: {
      // id is set before each lookup. If the assignment came after findViewById, a failed lookup
      // would report the previous view's ID.
      id = R.id.clAccountBook;
      // The cast also checks the found view's class. A view of another class under this ID throws
      // ClassCastException here, which the null check never sees.
      ConstraintLayout clAccountBook = (ConstraintLayout) rootView.findViewById(id);
      if (clAccountBook == null) {
        break missingId;
      }

      id = R.id.clCustomer;
      ConstraintLayout clCustomer = (ConstraintLayout) rootView.findViewById(id);
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.clFileIds;
      ConstraintLayout clFileIds = (ConstraintLayout) rootView.findViewById(id);
      if (clFileIds == null) {
        break missingId;
      }

      id = R.id.clGoodsName;
      ConstraintLayout clGoodsName = (ConstraintLayout) rootView.findViewById(id);
      if (clGoodsName == null) {
        break missingId;
      }

      id = R.id.clRemarks;
      ConstraintLayout clRemarks = (ConstraintLayout) rootView.findViewById(id);
      if (clRemarks == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clTradeNo;
      ConstraintLayout clTradeNo = (ConstraintLayout) rootView.findViewById(id);
      if (clTradeNo == null) {
        break missingId;
      }

      id = R.id.clVno;
      ConstraintLayout clVno = (ConstraintLayout) rootView.findViewById(id);
      if (clVno == null) {
        break missingId;
      }

      id = R.id.etDestinationTitle;
      TextView etDestinationTitle = (TextView) rootView.findViewById(id);
      if (etDestinationTitle == null) {
        break missingId;
      }

      id = R.id.etGoodsName;
      EditText etGoodsName = (EditText) rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.etOriginTitle;
      TextView etOriginTitle = (TextView) rootView.findViewById(id);
      if (etOriginTitle == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = (EditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etTradeNo;
      EditText etTradeNo = (EditText) rootView.findViewById(id);
      if (etTradeNo == null) {
        break missingId;
      }

      id = R.id.ivDeleteCustomer;
      ImageView ivDeleteCustomer = (ImageView) rootView.findViewById(id);
      if (ivDeleteCustomer == null) {
        break missingId;
      }

      id = R.id.ivDeleteFileIds;
      ImageView ivDeleteFileIds = (ImageView) rootView.findViewById(id);
      if (ivDeleteFileIds == null) {
        break missingId;
      }

      id = R.id.ivDeleteGoodsName;
      ImageView ivDeleteGoodsName = (ImageView) rootView.findViewById(id);
      if (ivDeleteGoodsName == null) {
        break missingId;
      }

      id = R.id.ivDeleteRemarks;
      ImageView ivDeleteRemarks = (ImageView) rootView.findViewById(id);
      if (ivDeleteRemarks == null) {
        break missingId;
      }

      id = R.id.ivDeleteTradeNo;
      ImageView ivDeleteTradeNo = (ImageView) rootView.findViewById(id);
      if (ivDeleteTradeNo == null) {
        break missingId;
      }

      id = R.id.ivDestinationLocation;
      ImageView ivDestinationLocation = (ImageView) rootView.findViewById(id);
      if (ivDestinationLocation == null) {
        break missingId;
      }

      id = R.id.ivOriginLocation;
      ImageView ivOriginLocation = (ImageView) rootView.findViewById(id);
      if (ivOriginLocation == null) {
        break missingId;
      }

      id = R.id.ivUploadPictures;
      ImageView ivUploadPictures = (ImageView) rootView.findViewById(id);
      if (ivUploadPictures == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      // Looked up as a plain View, because the header is wrapped by its own binding class just
      // below.
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // LayoutHeaderTitleBinding.bind receives the header view as its root and resolves the
      // header's inner views. No catch surrounds the call, so whatever it throws propagates out of
      // this method unchanged.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      // There is no lookup or null check here: llRoot is rootView itself, so this cast fails only
      // if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llStartDate;
      LinearLayout llStartDate = (LinearLayout) rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.nsRoot;
      NestedScrollView nsRoot = (NestedScrollView) rootView.findViewById(id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.rvAccountBook;
      RecyclerView rvAccountBook = (RecyclerView) rootView.findViewById(id);
      if (rvAccountBook == null) {
        break missingId;
      }

      id = R.id.rvAddTaskParam;
      RecyclerView rvAddTaskParam = (RecyclerView) rootView.findViewById(id);
      if (rvAddTaskParam == null) {
        break missingId;
      }

      id = R.id.rvFileIds;
      RecyclerView rvFileIds = (RecyclerView) rootView.findViewById(id);
      if (rvFileIds == null) {
        break missingId;
      }

      id = R.id.rvVno;
      RecyclerView rvVno = (RecyclerView) rootView.findViewById(id);
      if (rvVno == null) {
        break missingId;
      }

      id = R.id.tvAddExpenditure;
      TextView tvAddExpenditure = (TextView) rootView.findViewById(id);
      if (tvAddExpenditure == null) {
        break missingId;
      }

      id = R.id.tvAddIncome;
      TextView tvAddIncome = (TextView) rootView.findViewById(id);
      if (tvAddIncome == null) {
        break missingId;
      }

      id = R.id.tvAddVno;
      TextView tvAddVno = (TextView) rootView.findViewById(id);
      if (tvAddVno == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomerLabel;
      TextView tvCustomerLabel = (TextView) rootView.findViewById(id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddressLogo;
      TextView tvDestinationAddressLogo = (TextView) rootView.findViewById(id);
      if (tvDestinationAddressLogo == null) {
        break missingId;
      }

      id = R.id.tvEmptyAccountBook;
      TextView tvEmptyAccountBook = (TextView) rootView.findViewById(id);
      if (tvEmptyAccountBook == null) {
        break missingId;
      }

      id = R.id.tvFileIdsLabel;
      TextView tvFileIdsLabel = (TextView) rootView.findViewById(id);
      if (tvFileIdsLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameLabel;
      TextView tvGoodsNameLabel = (TextView) rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tvOriginAddressLogo;
      TextView tvOriginAddressLogo = (TextView) rootView.findViewById(id);
      if (tvOriginAddressLogo == null) {
        break missingId;
      }

      id = R.id.tvRemarksLabel;
      TextView tvRemarksLabel = (TextView) rootView.findViewById(id);
      if (tvRemarksLabel == null) {
        break missingId;
      }

      id = R.id.tvRemarksNum;
      TextView tvRemarksNum = (TextView) rootView.findViewById(id);
      if (tvRemarksNum == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = (TextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = (TextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTradeNoLabel;
      TextView tvTradeNoLabel = (TextView) rootView.findViewById(id);
      if (tvTradeNoLabel == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = (TextView) rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.tvVnoLabel;
      TextView tvVnoLabel = (TextView) rootView.findViewById(id);
      if (tvVnoLabel == null) {
        break missingId;
      }

      id = R.id.vLine;
      // A plain View, so this ID has no cast and cannot raise ClassCastException.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor never receives
      // a null argument. The arguments must follow the constructor's parameter order exactly: many
      // share a type, so a swap would still compile but bind the wrong views.
      return new ActivityAddFreightTaskBinding((LinearLayout) rootView, clAccountBook, clCustomer,
          clFileIds, clGoodsName, clRemarks, clRoot, clTradeNo, clVno, etDestinationTitle,
          etGoodsName, etOriginTitle, etRemarks, etTradeNo, ivDeleteCustomer, ivDeleteFileIds,
          ivDeleteGoodsName, ivDeleteRemarks, ivDeleteTradeNo, ivDestinationLocation,
          ivOriginLocation, ivUploadPictures, binding_layoutHeaderTitle, llAddress, llRoot,
          llStartDate, nsRoot, rvAccountBook, rvAddTaskParam, rvFileIds, rvVno, tvAddExpenditure,
          tvAddIncome, tvAddVno, tvCustomer, tvCustomerLabel, tvDestinationAddressLogo,
          tvEmptyAccountBook, tvFileIdsLabel, tvGoodsNameLabel, tvOriginAddressLogo, tvRemarksLabel,
          tvRemarksNum, tvStartDate, tvSubmit, tvTotalNum, tvTradeNoLabel, tvVno, tvVnoLabel,
          vLine);
    }
    // Here id still holds the ID of the view whose lookup returned null. Resolving its resource
    // name produces a readable message, for example "com.quarivel.truckposition:id/tvSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object, so callers never hold a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
