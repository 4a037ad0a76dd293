package com.welneno.spriteexploderlite.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.util.Control;

/**
 * Base de todas las pantallas: render actualiza y luego dibuja, y isDone avisa al juego que la
 * pantalla terminó.
 */
public abstract class AnimatedGameSoundboardScreen implements Screen {

    /**
     * Display size, taken when a screen is built. Several classes read them in static
     * initialisers, so the first screen must set them before any level starts.
     */
    public static float WIDTH, HEIGHT;

    protected boolean isDone;
    protected Stage stage;
    protected Music musica;

    public AnimatedGameSoundboardScreen() {
        WIDTH = Gdx.graphics.getWidth();
        HEIGHT = Gdx.graphics.getHeight();
        // WorldScreen casts this stage to Control, which also becomes the input processor.
        stage = new Control();
    }

    public abstract void update(float delta);

    public abstract void draw(float delta);

    public boolean isDone() {
        return isDone;
    }

    @Override
    public void render(float delta) {
        update(delta);
        draw(delta);
    }

    @Override
    public void show() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        stage.dispose();
        if (musica != null) {
            musica.dispose();
        }
    }
}
