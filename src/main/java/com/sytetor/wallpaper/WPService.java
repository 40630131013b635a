/*
 * Serves a live wallpaper whose engine paints the winter drawable, stretched over the whole
 * surface, each time the surface changes; nothing redraws it between changes.
 */
package com.sytetor.wallpaper;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.sytetor.wallpaper.winter.R;

/**
 * The live wallpaper: the winter picture over the whole surface.
 */
public class WPService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new WinterEngine();
	}
	
	class WinterEngine extends Engine {
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			// lockCanvas can return null when the surface is not ready, so drawing and posting
			// happen only for a real canvas.
			final Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
		}
		
		void draw(Canvas canvas) {
			final Drawable winter = getResources().getDrawable(R.drawable.winter);
			winter.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			winter.draw(canvas);
		}
	}
}
