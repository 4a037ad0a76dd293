package com.welneno.spriteexploderlite.actores;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;
import com.welneno.spriteexploderlite.simulacion.Simulador;

/**
 * Dibuja los corazones de la vida en el escenario
 */
public class Hearts extends Actor {

    //-------------------CONSTANTES------------------------//
    //Numero maximo de hearts dibujados en el juego
    private static final int MAXIMO_HEARTS = 5;
    //Rutas de las texturas
    private static final String RUTA_NOMBRE_HEART_FULL = "img/items/heartFull.png";
    private static final String RUTA_NOMBRE_HEART_EMPTY = "img/items/heartEmpty.png";

    //Tamano de cada corazon
    public static final int ANCHO_HEARTS = (int) (AnimatedGameSoundboardScreen.WIDTH/8);
    /**
     * Integer sizes: WIDTH/8 is truncated, so a width of 800 gives hearts 100 pixels wide, and the
     * five hearts span 5/8 of the width.
     */
    public static final int ALTO_HEARTS = (int) (AnimatedGameSoundboardScreen.HEIGHT / 10);


    //-------------------VARIABLES------------------------//
    private Texture texturaHeartFull;
    private Texture texturaHeartEmpty;


    /**
     * Constructor por defecto
     * @param assetManager  : es el manejador de la recursos que han sido cargados ya
     * @param stage         : el stage del juego donde se dibujaran los corazones
     */
    public Hearts (AssetManager assetManager, Stage stage) {
        texturaHeartFull = assetManager.get(RUTA_NOMBRE_HEART_FULL, Texture.class);
        texturaHeartEmpty = assetManager.get(RUTA_NOMBRE_HEART_EMPTY, Texture.class);
        // Textures must already be loaded in the AssetManager, because get does not load them.
        stage.addActor(this);
    }

    /**
     * Dibuja los hearts en el escenario
     * @param spriteBatch (Su celda) -> necesario para dibujar el cuerpo y el sprite
     * @param parentAlpha
     */
    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        //Dibujamos tantos corazones como ha definido la constante
        for (int i = 0; i < MAXIMO_HEARTS; i++) {
            //Dependiendo del numero de hearts se dibuja uno o otro
            if ( (i+1) <= Simulador.HEARTS ) {
                // Heart i is full when i+1 <= HEARTS. HEARTS 3 draws three full and two empty
                // hearts. Values above 5 still draw only five, and 0 or less draws all empty.
                spriteBatch.draw(texturaHeartFull, ANCHO_HEARTS * (i), 0, ANCHO_HEARTS, ALTO_HEARTS);
            } else {
                spriteBatch.draw(texturaHeartEmpty, ANCHO_HEARTS * (i), 0, ANCHO_HEARTS, ALTO_HEARTS);
            }
        }
    }
}
