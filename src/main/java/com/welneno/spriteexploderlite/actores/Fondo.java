package com.welneno.spriteexploderlite.actores;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Fondo del escenario o mundo del Juego.
 */
public class Fondo extends Actor {

    //-------------------CONSTANTES------------------------//
    private static final String RUTA_NOMBRE_FONDO = "img/fondos/fondoMundo";
    private static final String EXTENSION_FONDO = ".png";

    //-------------------VARIABLES------------------------//
    private Texture texturaFondo;

    /**
     * Constructor por defecto
     * @param numeroFondo   : el numero identificador del fondo
     * @param assetManager  : es el manejador de la recursos que han sido cargados ya
     * @param stage         : es el stage donde se dibujara el fondo
     */
    public Fondo(int numeroFondo, AssetManager assetManager, Stage stage) {
        StringBuilder rutaFondo = new StringBuilder();
        rutaFondo.append(RUTA_NOMBRE_FONDO).append(numeroFondo).append(EXTENSION_FONDO);
        // For numeroFondo 3 the path is "img/fondos/fondoMundo3.png". That file must already be
        // loaded in the AssetManager, or get throws.
        texturaFondo = assetManager.get(rutaFondo.toString(), Texture.class);
        stage.addActor(this);
    }

    /**
     * Dibuja el fondo en el escenario
     * @param spriteBatch (Su celda) -> necesario para dibujar en el mundo
     * @param parentAlpha
     */
    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        //Tesellate the background.
        for ( int x = 0; x < AnimatedGameSoundboardScreen.WIDTH; x += texturaFondo.getWidth() ) {
            // Tiles are drawn at the texture's own size from the bottom-left corner. The last row
            // and column may run past the edge: with a width of 800 and a 300-pixel texture, x is
            // 0, 300 and 600, covering 900 pixels.
            for ( int y = 0; y < AnimatedGameSoundboardScreen.HEIGHT; y +=texturaFondo.getHeight() ) {
               spriteBatch.draw(texturaFondo, x, y, texturaFondo.getWidth(), texturaFondo.getHeight());
            }
        }
    }
}
