/*
 * Defines a walker that moves straight up at a speed chosen once from screen height. Construction
 * goes through Transeunte with the world, start position and stage, and the walker then keeps its
 * animation. On each update, the parent logic runs first and, if the walker is still on a stage,
 * the body's velocity is reset to point straight up.
 */
package com.welneno.spriteexploderlite.actores.transeuntes;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Subclase de transeúnte que realiza un recorrido hacia arriba
 *
 */
public class CaminadorArriba extends Transeunte {

    private static float VELOCIDAD_LINEAL;
    private Animation animacionCaminadorArriba;

    static {
        // A height up to 300 gives 1.5, up to 500 gives 2, up to 700 gives 2.5, and taller screens
        // give 4. For example, a height of 480 gives 2.
        if (AnimatedGameSoundboardScreen.HEIGHT <= 300) {
            VELOCIDAD_LINEAL = 1.5f;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 500) {
            VELOCIDAD_LINEAL = 2.0F;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 700) {
            VELOCIDAD_LINEAL = 2.5f;
        } else {
            VELOCIDAD_LINEAL = 4F;
        }
    }

    public CaminadorArriba(World world, Vector2 posicionInicial, Stage stage, Animation animacion) {

        super(world, posicionInicial, stage);

        // Inicializar animaciones
        animacionCaminadorArriba = animacion;

        // Desplazarse hacia arriba siempre
        direccion = Personaje.Direccion.ARRIBA;

    }

    @Override
    protected void update() {
        super.update();
        // A walker that exploded or left the screen has no body any more.
        if (getStage() == null) return;
        // Setting the velocity on every update keeps the upward speed constant even after a
        // collision has changed it.
        cuerpo.setLinearVelocity(0, VELOCIDAD_LINEAL);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw(spriteBatch, parentAlpha, TRANSEUNTE_SPRITE, animacionCaminadorArriba);
    }
}
