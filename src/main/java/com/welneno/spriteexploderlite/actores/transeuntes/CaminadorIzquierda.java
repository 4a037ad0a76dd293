/*
 * Defines a walker that moves straight left at a speed chosen once from screen width. Construction
 * goes through Transeunte with the world, start position and stage, and the walker then keeps its
 * animation. On each update, the parent logic runs first and, if the walker is still on a stage,
 * the body's velocity is reset to point left.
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
 * Subclase de transeúnte que realiza un recorrido hacia la izquierda
 *
 */
public class CaminadorIzquierda extends Transeunte {

    private static float VELOCIDAD_LINEAL;
    private Animation animacionCaminadorIzquierda;

    static {
        // Unlike the vertical walkers, the thresholds here use width: up to 240 gives 1.5, up to
        // 320 gives 2, up to 540 gives 2.5, and wider screens give 4. For example, a width of 300
        // gives 2.
        if (AnimatedGameSoundboardScreen.WIDTH <= 240) {
            VELOCIDAD_LINEAL = 1.5f;
        } else if (AnimatedGameSoundboardScreen.WIDTH <= 320) {
            VELOCIDAD_LINEAL = 2.0F;
        } else if (AnimatedGameSoundboardScreen.WIDTH <= 540) {
            VELOCIDAD_LINEAL = 2.5f;
        } else {
            VELOCIDAD_LINEAL = 4F;
        }
    }

    public CaminadorIzquierda(World world, Vector2 posicionInicial, Stage stage, Animation animacion) {

        super(world, posicionInicial, stage);

        // Inicializar animaciones
        animacionCaminadorIzquierda = animacion;

        // Desplazarse siempre a la izquierda
        direccion = Personaje.Direccion.IZQUIERDA;

    }

    @Override
    protected void update() {
        super.update();
        // A walker that exploded or left the screen has no body any more.
        if (getStage() == null) return;
        // The speed is negated to move left, and setting it on every update keeps it constant even
        // after a collision has changed it.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw(spriteBatch, parentAlpha, TRANSEUNTE_SPRITE, animacionCaminadorIzquierda);
    }
}
