package com.welneno.spriteexploderlite.util;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Keeps the orthographic camera the menus and intro draw with.
 */
public class TiledMapHelper {

	private OrthographicCamera camera;

	/**
	 * Builds a camera whose viewport is width by height world units.
	 */
	public void prepareCamera(float width, float height) {
		camera = new OrthographicCamera(width, height);
	}

	public OrthographicCamera getCamera() {
		return camera;
	}
}
