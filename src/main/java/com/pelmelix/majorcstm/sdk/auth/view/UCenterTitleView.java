/*
 * Builds a vertical title bar by inflating a fixed-height row with left text, a centred title, an
 * optional right text and a close icon, and routes taps on these to a single OnTitleClickListener.
 * The listener is only read inside onClick, so taps before setListener is called do nothing.
 * setImmerseTitie reads and changes the view's own layout params, so it needs the view to have
 * been given them by its parent first.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterStatusBarUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;

/**
 * describe: //自定义title
 */
public class UCenterTitleView extends LinearLayout implements View.OnClickListener{
    private String TAG = this.getClass().getName();
	private TextView mTvLeftText;
	private TextView mTvRightText;
	private View mVbottomLine;
	private OnTitleClickListener mListener;
	private TextView mTvMiddleText;
	private ImageView mIvClose;
	private View mVBgView;
	private Context mContext ;
	private RelativeLayout rootRl ;
	public UCenterTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public UCenterTitleView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context ) {
		mContext = context ;
		setOrientation(LinearLayout.VERTICAL);
		// The row is inflated without a parent, so the layout file's own root size attributes are
		// not applied; this explicit 50dp height replaces them.
		int titleHeight = UCenterUtils.dip2px(context,50) ; 
		View v = LayoutInflater.from(mContext).inflate(R.layout.view_usercenter_title, null);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT ,
				titleHeight) ;
		v.setLayoutParams(params);
		mVBgView = v.findViewById(R.id.v_user_center_title_bg) ;
		addView(v);
		mTvLeftText = (TextView) v.findViewById(R.id.tv_user_center_left);
		mTvMiddleText = (TextView) v.findViewById(R.id.tv_user_center_middle);
		mTvRightText = (TextView) v.findViewById(R.id.tv_user_center_right);
		mVbottomLine = v.findViewById(R.id.v_user_center_bottom_line);
		mIvClose = (ImageView) v.findViewById(R.id.iv_user_center_left_close) ;
		rootRl = (RelativeLayout) v.findViewById(R.id.usercenter_titl_root_rl) ;
		mTvLeftText.setOnClickListener(this);
		mTvRightText.setOnClickListener(this);
		// The right text starts hidden and only appears through setRightText or
		// setRightTextVisibility.
		mTvLeftText.setVisibility(VISIBLE);
		mTvRightText.setVisibility(GONE);
		mTvMiddleText.setVisibility(VISIBLE);
		mIvClose.setOnClickListener(this);
	}

	public View getmVBgView() {
		return mVBgView;
	}

	public void setmVBgView(View mVBgView) {
		this.mVBgView = mVBgView;
	}

	/**
	 * 是否显示关闭按钮
	 * 
	 * @param isShow
	 *            true：显示
	 */
	public void showClose(boolean isShow) {
		mIvClose.setVisibility(isShow ? VISIBLE : GONE);
	}

	public void setListener(OnTitleClickListener listener) {
		mListener = listener;
	}

	public void setTitle(String title) {
		mTvMiddleText.setVisibility(VISIBLE);
		mTvMiddleText.setText(title);
	}
	
	public void setRightText(String title) {
		mTvRightText.setVisibility(VISIBLE);
		mTvRightText.setText(title);
	}

	public void setRightTextColor(int color) {
		// color is a color resource id that is looked up here, not an ARGB value.
		mTvRightText.setTextColor(getResources().getColor(color));
	}

	public void setRightTextVisibility(int visibility) {
		mTvRightText.setVisibility(visibility);
	}

	/**
	 * 设置沉浸式
	 */
	public void setImmerseTitie() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	        
	        ViewGroup.LayoutParams lp = getLayoutParams();
			int systemType = UCenterStatusBarUtils.getSystemType() ;
			int paddingTop = 0;
			// Types 1 and 4 get the status-bar height from API 21; other devices get it only from
			// API 23, and on 21–22 paddingTop stays 0, which also clears any earlier top padding.
			if (systemType == 1 ||
					systemType == 4) {
				paddingTop = UCenterUtils.getStatusBarHeight(this.getContext());
				
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				//SDK23以上的版本  其他手机
				paddingTop = UCenterUtils.getStatusBarHeight(this.getContext());
			}
			// A fixed height grows by the padding so the 50dp row keeps its size below the status bar;
			// calling this twice adds the padding twice.
			if (lp.height >= 0) {
				lp.height = lp.height + paddingTop;
			}
			ALog.e(TAG ,"paddingTop  -"+paddingTop) ;
			setPadding(0 ,paddingTop ,0 ,0);
	    }
	}

	

	/**
	 * One callback for each of the three tappable parts; which one fires is chosen in onClick by
	 * the tapped view's id.
	 */
	public interface OnTitleClickListener {
		void leftClick();

		void rightClick();

		void closeClick();

	}

	@Override
	public void onClick(View v) {
		// A failing callback is caught and printed, so the exception does not propagate out of
		// onClick.
		try {
			if (v.getId() == R.id.tv_user_center_left) {
				if (mListener != null) {
					mListener.leftClick();
				}
			} else if (v.getId() == R.id.iv_user_center_left_close) {
				if (mListener != null) {
					mListener.closeClick();
				}
			} else if (v.getId() == R.id.tv_user_center_right) {
				if (mListener != null) {
					mListener.rightClick();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
