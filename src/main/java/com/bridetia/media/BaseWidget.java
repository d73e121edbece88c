/*
 * Wraps one Android View and configures it through simple setters. Subclasses supply the view by
 * overriding createView, which the constructor calls. For Button views the constructor then wires
 * click, long-click, touch and focus relays, which read clickListener and longClickListener at
 * event time. Size setters build or update the shared layoutParams object. The margin, weight and
 * layout-gravity setters change it only when its runtime type supports the property, so they need
 * captureLayoutParams first; ContainerWidget.addChild calls it after adding the view. Fill colour
 * and corner radius share one GradientDrawable.
 */
package com.bridetia.media;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;

public class BaseWidget extends Component{
	/**
	 * Null until setWidth, setHeight or captureLayoutParams; the margin, weight and gravity setters do
	 * nothing while it is null.
	 */
	private ViewGroup.LayoutParams layoutParams;

	/**
	 * setFillColor and setCornerRadius share this drawable, so a colour and a radius set
	 * separately combine into one background. setBackgroundColor replaces it with a plain colour.
	 */
	private GradientDrawable background=new GradientDrawable();
	/**
	 * Read each time a relay fires, so it may be assigned or cleared after construction; while it
	 * is null, clicks reach no callback.
	 */
	public OnClickCallback clickListener;
	/**
	 * Read each time a long press fires; the relays still return true while it is null, so the
	 * press is consumed anyway.
	 */
	public OnLongClickCallback longClickListener;

	/*
	 * 框架设计
	 */
	public BaseWidget(Context context) {
		super(context);
		this.context2=context;
		// This runs before any subclass field initializer or constructor body, so an override may
		// use only inherited state such as context. A null result leaves view unchanged.
		View view2 = createView();
		if (view2!=null){
			view=view2;
		}
			// Lets view.getTag() return this widget.
			view.setTag(this);
			// TouchForwarder feeds this detector every touch on Button views.
			gestureDetector=new GestureDetector(new GestureListener());
			// Only Button views, Switch included, get relays here; other views need enableClick or
			// setLongClickable.
			if (view instanceof Button){
				view.setOnClickListener(new ClickRelay(this));
				view.setOnLongClickListener(new LongClickRelay(this));
				view.setOnTouchListener(new TouchForwarder(this));
				view.setOnFocusChangeListener(new FocusNoOpListener());
			}
	}

	/**
	 * Resolves the theme's selectableItemBackground attribute to a resource id and reads that
	 * drawable from a TypedArray, which is recycled right after. It becomes the foreground, so
	 * press feedback draws over the existing background; false removes any foreground.
	 */
	public final void setRipple(boolean ripple){
		if (ripple){
			Resources.Theme theme = context2.getTheme();
			TypedValue outValue = new TypedValue();
			theme.resolveAttribute(android.R.attr.selectableItemBackground,
					outValue, true);
			int[] attribute = new int[] { android.R.attr.selectableItemBackground };
			TypedArray typedArray = theme.obtainStyledAttributes(
					outValue.resourceId, attribute);
			Drawable foreground = typedArray.getDrawable(0);
			typedArray.recycle();
			view.setForeground(foreground);
		}else {
			view.setForeground(null);
		}
	}

	/**
	 * Set in the constructor from createView; every setter acts on it.
	 */
	View view;

	GestureDetector gestureDetector;

	/**
	 * Kept for the theme lookup in setRipple.
	 */
	private Context context2;


	/**
	 * Returns null here; subclasses return the View they wrap.
	 */
	public View createView(){
		return null;
	};

	/**
	 * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
	 * IllegalArgumentException for a string it cannot read.
	 */
	public void setBackgroundColor(String color){
		int color2=Color.parseColor(color);
		view.setBackgroundColor(color2);
	}

	@Override
	public final void setWidth(int width){
		// -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT; any other number is a size
		// passed through dp2. With no params yet, a plain ViewGroup.LayoutParams is made with
		// wrap-content height, e.g. setWidth(100) gives width dp2(100) and height WRAP_CONTENT.
		if (width==-1){
			if (layoutParams==null){
				layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			}else {
				layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
			}
		}else if (width==-2){
			if (layoutParams==null){
				layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			}else {
				layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		}else{
			if (layoutParams==null){
				layoutParams=new ViewGroup.LayoutParams(dp2(width),ViewGroup.LayoutParams.WRAP_CONTENT);
			}else {
				// AbsoluteLayout params take the width as given; every other type passes it through dp2.
				if (layoutParams instanceof AbsoluteLayout.LayoutParams){
					layoutParams.width=width;
				}else{
					layoutParams.width=dp2(width);
				}

			}
		}
		// Re-setting the params makes the view lay out again with the new size.
		view.setLayoutParams(layoutParams);
	}

	public final void setFillColor(String color){
		int color2=Color.parseColor(color);
		background.setColor(color2);
		view.setBackgroundDrawable(background);
	}

	/**
	 * false uses GONE, so the view also gives up its layout space, unlike INVISIBLE.
	 */
	public final void setVisible(boolean visible){
		if (visible){
			view.setVisibility(View.VISIBLE);
		}else {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public final void setHeight(int height){
		// Same rules as setWidth, applied to height: -1 match parent, -2 wrap content.
		if (height==-1){
			if (layoutParams==null){
				layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
			}else {
				layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
			}
		}else if (height==-2){
			if (layoutParams==null){
				layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			}else {
				layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		}else{
			if (layoutParams==null){
				// As in setWidth, a new object wraps content on the other axis, e.g. setHeight(40)
				// gives WRAP_CONTENT by dp2(40).
				layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,dp2(height));
			}else {
				if (layoutParams instanceof AbsoluteLayout.LayoutParams){
					layoutParams.height=height;
				}else{
					layoutParams.height=dp2(height);
				}
			}
		}
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Disabling also removes the listener, so longClickListener is no longer reached from this
	 * view.
	 */
	public final void setLongClickable(boolean longClickable){
		view.setLongClickable(longClickable);
		if (longClickable){
			view.setOnLongClickListener(new LongClickForwarder(this));
		}else {
			view.setOnLongClickListener(null);
		}
	}

	@Override
	public View getView(){
		return view;
	}

	/**
	 * Applies the same dp2 value to all four sides.
	 */
	public final void setPadding(int padding){
		view.setPadding(dp2(padding),dp2(padding),dp2(padding),dp2(padding));
	}

	/**
	 * Each PaddingDefault method changes one side and keeps the other three: left and right become
	 * dp2(5), top and bottom dp2(10).
	 */
	public final void setLeftPaddingDefault(){
		view.setPadding(dp2(5),view.getPaddingTop(),view.getPaddingRight(),view.getPaddingBottom());
	}

	/**
	 * Acts only on MarginLayoutParams. The plain ViewGroup.LayoutParams made by setWidth or
	 * setHeight is not one, so margins take effect only after captureLayoutParams has stored the
	 * parent's params.
	 */
	public final void setMargin(int margin){
		if (layoutParams instanceof ViewGroup.MarginLayoutParams){
			ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.layoutParams;
			marginLayoutParams2.setMargins(dp2(margin),dp2(margin),dp2(margin),dp2(margin));
			view.setLayoutParams(marginLayoutParams2);
		}

	}
	public final void setTopPaddingDefault(){
		view.setPadding(view.getPaddingLeft(),dp2(10),view.getPaddingRight(),view.getPaddingBottom());
	}

	@Override
	public final void setMarginLeft(int margin){
		if (layoutParams instanceof ViewGroup.MarginLayoutParams){
			ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.layoutParams;
			marginLayoutParams2.setMargins(dp2(margin),marginLayoutParams2.topMargin,marginLayoutParams2.rightMargin,marginLayoutParams2.bottomMargin);
			view.setLayoutParams(marginLayoutParams2);
		}

	}

	public final void setRightPaddingDefault(){
		view.setPadding(view.getPaddingLeft(),view.getPaddingTop(),dp2(5),view.getPaddingBottom());
	}

	@Override
	public final void setMarginTop(int margin){
		if (layoutParams instanceof ViewGroup.MarginLayoutParams){
			ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.layoutParams;
			marginLayoutParams2.setMargins(marginLayoutParams2.leftMargin,dp2(margin),marginLayoutParams2.rightMargin,marginLayoutParams2.bottomMargin);
			view.setLayoutParams(marginLayoutParams2);
		}

	}

	public final void setBottomPaddingDefault(){
		view.setPadding(view.getPaddingLeft(),view.getPaddingTop(),view.getPaddingRight(),dp2(10));
	}


	@Override
	public final void setMarginRight(int margin){
		if (layoutParams instanceof ViewGroup.MarginLayoutParams){
			ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.layoutParams;
			marginLayoutParams2.setMargins(marginLayoutParams2.leftMargin,marginLayoutParams2.topMargin,dp2(margin),marginLayoutParams2.bottomMargin);
			view.setLayoutParams(marginLayoutParams2);
		}
	}

	/**
	 * Sets weight 1 only for LinearLayout params; with any other params the call does nothing.
	 */
	public final void setWeight(){
		if (layoutParams instanceof LinearLayout.LayoutParams){
			LinearLayout.LayoutParams marginLayoutParams2 = (LinearLayout.LayoutParams) this.layoutParams;
			marginLayoutParams2.weight=1f;
			view.setLayoutParams(layoutParams);
		}
	}

	@Override
	public final void setMarginBottom(int margin){
		if (layoutParams instanceof ViewGroup.MarginLayoutParams){
			ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.layoutParams;
			marginLayoutParams2.setMargins(marginLayoutParams2.leftMargin,marginLayoutParams2.topMargin,marginLayoutParams2.rightMargin,dp2(margin));
			view.setLayoutParams(marginLayoutParams2);
		}

	}

	/**
	 * Works for any view type; on Button views it replaces the constructor's ClickRelay with an
	 * equivalent forwarder.
	 */
	public final void enableClick(){
		view.setClickable(true);
		view.setOnClickListener(new ClickForwarder(this));
	}

	/**
	 * The radius goes straight to GradientDrawable in pixels, not through dp2.
	 */
	public final void setCornerRadius(int cornerRadius){
		background.setCornerRadius(cornerRadius);
		view.setBackgroundDrawable(background);
	}
	public final void setHardwareLayer(){
		view.setLayerType(View.LAYER_TYPE_HARDWARE,null);
	}

	/**
	 * Redraws the view and lays it out again, e.g. after its list data changed.
	 */
	public final void refresh(){
		view.invalidate();
		view.requestLayout();
	}

	/**
	 * Picks the gravity setter by the runtime type of the params; other types fall through to
	 * reflection.
	 */
	public final void setLayoutGravity(int x){
		if (layoutParams instanceof LinearLayout.LayoutParams){
			LinearLayout.LayoutParams marginLayoutParams2 = (LinearLayout.LayoutParams) this.layoutParams;
			marginLayoutParams2.gravity=x;
		}else if (layoutParams instanceof FrameLayout.LayoutParams){
			((FrameLayout.LayoutParams) layoutParams).gravity=x;
		}else if (layoutParams instanceof FrameLayout.LayoutParams){
			((FrameLayout.LayoutParams) layoutParams).gravity=x;
		}else if (layoutParams instanceof GridLayout.LayoutParams){
			((GridLayout.LayoutParams) layoutParams).setGravity(x);
		}else if (layoutParams instanceof GravityLayoutParams){
			((GravityLayoutParams) layoutParams).gravity=x;
		}else {
			// 其他布局参数通过反射设置gravity字段
			try {
				// getDeclaredField looks only at the runtime class, not its superclasses. A
				// missing field or any other failure is printed and skipped, and the unchanged
				// params are then re-applied.
				Class clazz = null;
				clazz = Class.forName(layoutParams.getClass().getName());
				Field declaredField = clazz.getDeclaredField("gravity");
				declaredField.setAccessible(true);
				declaredField.set(layoutParams,x);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Re-applies the params so the new gravity takes effect.
		view.setLayoutParams(layoutParams);
	}

	public final void requestFocus(){
		view.requestFocus();
	}

	/**
	 * Sets the gravity of the content inside the view. TextView also covers Button and Switch;
	 * other view types such as ScrollView are ignored.
	 */
	public final void setContentGravity(int x){
		if (view instanceof TextView){
			((TextView) view).setGravity(x);
		}else if (view instanceof LinearLayout){
			((LinearLayout) view).setGravity(x);
		}else if (view instanceof RelativeLayout){
			((RelativeLayout) view).setGravity(x);
		}else if (view instanceof Spinner){
			((Spinner) view).setGravity(x);
		}
	}

	/**
	 * Stores the very params object the view holds, so later setters change it in place.
	 * ContainerWidget.addChild calls this right after addView, once the parent has assigned its
	 * own params type.
	 */
	public final void captureLayoutParams(){
		this.layoutParams=view.getLayoutParams();
		return;
	}
}
