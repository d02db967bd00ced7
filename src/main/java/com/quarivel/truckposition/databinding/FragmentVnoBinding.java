/*
 * Binds the fragment_vno layout to typed fields, including three included sub-layouts that are
 * exposed as their own binding objects rather than as views. inflate builds the layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and hands each included
 * layout's view to that sub-binding's bind before continuing. The private constructor runs only
 * after all sixteen direct views and the three nested bindings are obtained. Any missing id ends
 * the chain with NullPointerException naming that id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentVnoBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so the layout's top element must be one.
     */
    private final FrameLayout rootView;

    public final RelativeLayout clSearch;

    /**
     * A nested binding, not a view: bind finds the view under layout_keyboard_new and passes it to
     * LayoutKeyboardNewBinding.bind, so callers reach the included layout's children through this
     * object.
     */
    public final LayoutKeyboardNewBinding layoutKeyboardNew;

    public final LinearLayout ll;

    public final LinearLayout llCompanyServiceLocationTrail;

    public final LinearLayout llDelete1;

    public final LinearLayout llDelete2;

    /**
     * Two LinearLayouts and two RecyclerViews here share types, so a misordered constructor
     * argument among them would compile but bind the wrong view.
     */
    public final LinearLayout llHistorys;

    public final LinearLayout llLocationFreeQueryTimes;

    public final LinearLayout llMonthCards;

    public final NestedScrollView nsv;

    public final RecyclerView rvHistory;

    public final RecyclerView rvMonthCards;

    public final TextView tvClickMe;

    public final TextView tvHistoryDelAll;

    public final TextView tvLocationFreeQueryTimes;

    public final TextView tvOk;

    public final TextView tvSearch;

    /**
     * Like layoutKeyboardNew, built by passing the view found under view_switch_vno_type to
     * ViewSwitchVnoTypeBinding.bind.
     */
    public final ViewSwitchVnoTypeBinding viewSwitchVnoType;

    /**
     * Built from the view under view_vno_input via ViewVnoInputBinding.bind; it is the last item
     * bind resolves.
     */
    public final ViewVnoInputBinding viewVnoInput;

    /**
     * Private so every instance comes from bind; the twenty arguments must stay in the same order
     * as the call in bind, since many share a type.
     */
    private FragmentVnoBinding(FrameLayout rootView, RelativeLayout clSearch, LayoutKeyboardNewBinding layoutKeyboardNew,
                               LinearLayout ll, LinearLayout llCompanyServiceLocationTrail, LinearLayout llDelete1,
                               LinearLayout llDelete2, LinearLayout llHistorys, LinearLayout llLocationFreeQueryTimes,
                               LinearLayout llMonthCards, NestedScrollView nsv, RecyclerView rvHistory,
                               RecyclerView rvMonthCards, TextView tvClickMe, TextView tvHistoryDelAll,
                               TextView tvLocationFreeQueryTimes, TextView tvOk, TextView tvSearch,
                               ViewSwitchVnoTypeBinding viewSwitchVnoType, ViewVnoInputBinding viewVnoInput) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.layoutKeyboardNew = layoutKeyboardNew;
        this.ll = ll;
        this.llCompanyServiceLocationTrail = llCompanyServiceLocationTrail;
        this.llDelete1 = llDelete1;
        this.llDelete2 = llDelete2;
        this.llHistorys = llHistorys;
        this.llLocationFreeQueryTimes = llLocationFreeQueryTimes;
        this.llMonthCards = llMonthCards;
        this.nsv = nsv;
        this.rvHistory = rvHistory;
        this.rvMonthCards = rvMonthCards;
        this.tvClickMe = tvClickMe;
        this.tvHistoryDelAll = tvHistoryDelAll;
        this.tvLocationFreeQueryTimes = tvLocationFreeQueryTimes;
        this.tvOk = tvOk;
        this.tvSearch = tvSearch;
        this.viewSwitchVnoType = viewSwitchVnoType;
        this.viewVnoInput = viewVnoInput;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentVnoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVnoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the layout root is returned; the parent only supplies
        // layout params until the optional addView.
        View root = inflater.inflate(R.layout.fragment_vno, parent, false);
        // A true attachToParent with a null parent makes the next line call addView on null, which
        // throws NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so at the throw it holds the id whose lookup failed,
     * and nothing after that id is searched. Example: if only tv_search is absent, all checks
     * through tvOk pass, id becomes R.id.tv_search, the null check fails, and the message names
     * tv_search; the two remaining includes are then never looked up or bound.
     */
    public static FragmentVnoBinding bind(View rootView) {
        int id = R.id.clSearch;
        RelativeLayout clSearch = (RelativeLayout)rootView.findViewById(id);
        if (clSearch != null) {
            id = R.id.layout_keyboard_new;
            // A plain View local is used for included layouts, because only the nested binding,
            // not the view, is stored.
            View view = rootView.findViewById(id);
            if (view != null) {
                // The nested bind runs before the remaining ids are looked up, so anything it
                // raises comes before any check on ll or later views.
                LayoutKeyboardNewBinding layoutKeyboardNew = LayoutKeyboardNewBinding.bind(view);
                id = R.id.ll;
                LinearLayout ll = (LinearLayout)rootView.findViewById(id);
                if (ll != null) {
                    id = R.id.llCompanyServiceLocationTrail;
                    LinearLayout llCompanyServiceLocationTrail = (LinearLayout)rootView.findViewById(id);
                    if (llCompanyServiceLocationTrail != null) {
                        id = R.id.ll_delete1;
                        LinearLayout llDelete1 = (LinearLayout)rootView.findViewById(id);
                        if (llDelete1 != null) {
                            id = R.id.ll_delete2;
                            LinearLayout llDelete2 = (LinearLayout)rootView.findViewById(id);
                            if (llDelete2 != null) {
                                id = R.id.ll_historys;
                                LinearLayout llHistorys = (LinearLayout)rootView.findViewById(id);
                                if (llHistorys != null) {
                                    id = R.id.llLocationFreeQueryTimes;
                                    LinearLayout llLocationFreeQueryTimes = (LinearLayout)rootView.findViewById(id);
                                    if (llLocationFreeQueryTimes != null) {
                                        id = R.id.ll_month_cards;
                                        LinearLayout llMonthCards = (LinearLayout)rootView.findViewById(id);
                                        if (llMonthCards != null) {
                                            id = R.id.nsv;
                                            NestedScrollView nsv = (NestedScrollView)rootView.findViewById(id);
                                            if (nsv != null) {
                                                id = R.id.rv_history;
                                                RecyclerView rvHistory = (RecyclerView)rootView.findViewById(id);
                                                if (rvHistory != null) {
                                                    id = R.id.rv_month_cards;
                                                    RecyclerView rvMonthCards = (RecyclerView)rootView.findViewById(id);
                                                    if (rvMonthCards != null) {
                                                        id = R.id.tvClickMe;
                                                        TextView tvClickMe = (TextView)rootView.findViewById(id);
                                                        if (tvClickMe != null) {
                                                            id = R.id.tv_history_del_all;
                                                            TextView tvHistoryDelAll = (TextView)rootView.findViewById(id);
                                                            if (tvHistoryDelAll != null) {
                                                                id = R.id.tvLocationFreeQueryTimes;
                                                                TextView tvLocationFreeQueryTimes = (TextView)rootView.findViewById(id);
                                                                if (tvLocationFreeQueryTimes != null) {
                                                                    id = R.id.tvOk;
                                                                    TextView tvOk = (TextView)rootView.findViewById(id);
                                                                    if (tvOk != null) {
                                                                        id = R.id.tv_search;
                                                                        TextView tvSearch = (TextView)rootView.findViewById(id);
                                                                        if (tvSearch != null) {
                                                                            id = R.id.view_switch_vno_type;
                                                                            // Reusing the local is harmless because
                                                                            // layoutKeyboardNew was already built from its
                                                                            // earlier value, and reassigning the variable does
                                                                            // not change that binding.
                                                                            view = rootView.findViewById(id);
                                                                            if (view != null) {
                                                                                ViewSwitchVnoTypeBinding viewSwitchVnoType = ViewSwitchVnoTypeBinding.bind(view);
                                                                                id = R.id.view_vno_input;
                                                                                view = rootView.findViewById(id);
                                                                                if (view != null) {
                                                                                    // Last lookup in the chain; if view_vno_input is
                                                                                    // absent, id holds R.id.view_vno_input when control
                                                                                    // reaches the throw.
                                                                                    ViewVnoInputBinding viewVnoInput = ViewVnoInputBinding.bind(view);
                                                                                    // The root is cast to FrameLayout only here, after
                                                                                    // all children and nested bindings exist, so a wrong
                                                                                    // root type surfaces as ClassCastException at this
                                                                                    // point.
                                                                                    return new FragmentVnoBinding((FrameLayout)rootView, clSearch, layoutKeyboardNew, ll, llCompanyServiceLocationTrail, llDelete1, llDelete2, llHistorys, llLocationFreeQueryTimes, llMonthCards, nsv, rvHistory, rvMonthCards, tvClickMe, tvHistoryDelAll, tvLocationFreeQueryTimes, tvOk, tvSearch, viewSwitchVnoType, viewVnoInput);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the readable name of
        // the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
