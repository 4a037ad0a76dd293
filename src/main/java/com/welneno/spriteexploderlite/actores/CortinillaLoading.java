package com.welneno.spriteexploderlite.actores;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Dibuja la animacion de loading del juego
 */
public class CortinillaLoading {

    //-------------------VARIABLES ESTATICAS-----------------//
    public static Animation<TextureRegion> ANIMACION_CORTINILLA;

    //-------------------VARIABLES------------------------//
    private float stateTime;
    private final BitmapFont font;

    //-------------------CONSTANTES------------------------//
    private static final String MENSAJE_CARGANDO = "Loading...";

    /**
     * Constructor por defecto
     */
    public CortinillaLoading() {
        // Each instance loads its own font from internal files.
        font = new BitmapFont(Gdx.files.internal("fonts/font10.fnt"),
                Gdx.files.internal("fonts/font10.png"), false);
    }

    /**
     * Metodo que debe ser llamado por la escena en el metodo render
     * para poder dibujar la animacion
     *
     * @param delta -> el tiempo transcurrido desde el ultimo frame
     */
    public void draw(Batch spriteBatch, float delta) {
        // The batch is begun and ended here, so the caller must not already have it begun.
        spriteBatch.begin();
        font.draw(spriteBatch, MENSAJE_CARGANDO, AnimatedGameSoundboardScreen.WIDTH / 2, AnimatedGameSoundboardScreen.HEIGHT / 2);
        // ANIMACION_CORTINILLA must be assigned before the first draw. Time advances after
        // drawing, so the first frame uses time 0.
        spriteBatch.draw(ANIMACION_CORTINILLA.getKeyFrame(stateTime, true), AnimatedGameSoundboardScreen.WIDTH / 2, AnimatedGameSoundboardScreen.HEIGHT / 2);
        stateTime += delta;
        spriteBatch.end();
    }

    public void dispose() {
        font.dispose();
    }
}
