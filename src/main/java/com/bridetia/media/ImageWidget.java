/*
 * Wraps an ImageView and picks the image source by the string's prefix. Web addresses download
 * asynchronously through HttpRequest and come back through ImageLoadCallback into setImageBytes.
 * Absolute paths decode from the file system, and anything else opens as an asset. A static table
 * maps integer codes to ScaleType values.
 */
package com.bridetia.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageWidget extends BaseWidget {
	/**
	 * This is set only after the BaseWidget constructor returns, so it is still null while
	 * createView runs; createView must use the inherited context instead.
	 */
	private Context context3;

	public ImageWidget(Context context) {
		super(context);
		this.context3 = context;
	}
	

	/**
	 * Codes 0 to 6 map to ScaleType constants; get returns null for any other code.
	 */
	private static SparseArray<ImageView.ScaleType> scaleTypeMap=new SparseArray<>();
	static {
		scaleTypeMap.put(0, ImageView.ScaleType.CENTER);
		scaleTypeMap.put(1, ImageView.ScaleType.CENTER_CROP);
		scaleTypeMap.put(2, ImageView.ScaleType.CENTER_INSIDE);
		scaleTypeMap.put(3, ImageView.ScaleType.FIT_CENTER);
		scaleTypeMap.put(4, ImageView.ScaleType.FIT_END);
		scaleTypeMap.put(5, ImageView.ScaleType.FIT_XY);
		scaleTypeMap.put(6, ImageView.ScaleType.MATRIX);
	}

	@Override
	public View createView() {
		
		return new ImageView(context);
	}
	
	public final void setImageBytes(byte[] imageBytes)//将网络请求成功后获得的数组转换成位图显示
	{
		// BitmapFactory returns null for bytes it cannot decode.
		Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
		((ImageView) super.getView()).setImageBitmap(bitmap);
	}
	public final void setAdjustBounds()
	{
		((ImageView) super.getView()).setAdjustViewBounds(true);
	}
	public final ImageView getImageView(){
		return (ImageView) super.getView();
	}
	public final void fitCenter(){
		getImageView().setScaleType(scaleTypeMap.get(3));
	}
	public final void setSoftwareLayer(){
		getImageView().setLayerType(View.LAYER_TYPE_SOFTWARE,null);
	}

	public final void setImageSource(String source){//网络地址、本地文件路径或assets文件名

		// The "http" prefix also matches "https". A name like "icons/a.png" has neither prefix, so
		// it is opened from assets.
		if (source.startsWith("http")){
			HttpRequest.download(source, new ImageLoadCallback(this));
		}else if (source.startsWith("/")){
			// Decodes synchronously on the calling thread.
			Bitmap bitmap = BitmapFactory.decodeFile(source);
			getImageView().setImageBitmap(bitmap);
		}else {
			try {
				InputStream localStream = context3.getAssets().open(source);
				Drawable resultDrawable=Drawable.createFromStream(localStream, source);
				getImageView().setImageDrawable(resultDrawable);
				localStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
