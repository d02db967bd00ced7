/*
 * Holds direct references to the views of the dialog_add_account_book layout so callers can reach
 * each child without repeated lookups. A caller either inflates the layout through inflate, which
 * hands the new tree to bind, or passes an already inflated tree straight to bind. bind looks up
 * every child by id in a fixed order and either builds an instance holding all the references or
 * throws on the first one it cannot find, so a constructed binding never holds a null view. The
 * root must be a ConstraintLayout, and the same object is stored both as rootView and as
 * clAddAccountBook.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class DialogAddAccountBookBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same instance is also exposed publicly as
   * clAddAccountBook.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout clAddAccountBook;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOccurrenceTime;

  /**
   * Declared as LinearLayout, so bind's findViewById result is cast to that type and the view with
   * id rlRemark must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRemark;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvAddRemarks;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvEditRemarks;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOccurrenceTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any kind of widget carrying this id is accepted.
   */
  @NonNull
  public final View vCursor;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAddAccountBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddAccountBook, @NonNull CardView cv, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOccurrenceTime, @NonNull LinearLayout rlRemark,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvAddRemarks, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount1, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvCategoryLabel, @NonNull TextView tvEditRemarks,
      @NonNull TextView tvExpense, @NonNull TextView tvIncome, @NonNull TextView tvOccurrenceTime,
      @NonNull TextView tvRemarks, @NonNull TextView tvTitle, @NonNull View vCursor,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clAddAccountBook = clAddAccountBook;
    this.cv = cv;
    this.ivClose = ivClose;
    this.llOccurrenceTime = llOccurrenceTime;
    this.rlRemark = rlRemark;
    this.rvCategory = rvCategory;
    this.tvAddRemarks = tvAddRemarks;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvEditRemarks = tvEditRemarks;
    this.tvExpense = tvExpense;
    this.tvIncome = tvIncome;
    this.tvOccurrenceTime = tvOccurrenceTime;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
    this.vCursor = vCursor;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static DialogAddAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // from parent, leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.dialog_add_account_book, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddAccountBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clAddAccountBook = (ConstraintLayout) rootView;

      // Each step stores its id before the lookup, so after a break id still names the view that
      // was not found; for example, if cv and ivClose are found but llOccurrenceTime is null, id
      // equals R.id.llOccurrenceTime when control reaches the throw.
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llOccurrenceTime;
      LinearLayout llOccurrenceTime = rootView.findViewById(id);
      if (llOccurrenceTime == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      LinearLayout rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvAddRemarks;
      TextView tvAddRemarks = rootView.findViewById(id);
      if (tvAddRemarks == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = rootView.findViewById(id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = rootView.findViewById(id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvEditRemarks;
      TextView tvEditRemarks = rootView.findViewById(id);
      if (tvEditRemarks == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      TextView tvExpense = rootView.findViewById(id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvOccurrenceTime;
      TextView tvOccurrenceTime = rootView.findViewById(id);
      if (tvOccurrenceTime == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCursor;
      View vCursor = rootView.findViewById(id);
      if (vCursor == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the argument order must match the
      // constructor's parameter order exactly.
      return new DialogAddAccountBookBinding((ConstraintLayout) rootView, clAddAccountBook, cv,
          ivClose, llOccurrenceTime, rlRemark, rvCategory, tvAddRemarks, tvAmount, tvAmount1,
          tvAmountLabel, tvCategoryLabel, tvEditRemarks, tvExpense, tvIncome, tvOccurrenceTime,
          tvRemarks, tvTitle, vCursor, vLine);
    }
    // getResourceName returns the full name in package:type/entry form, and throws
    // Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
