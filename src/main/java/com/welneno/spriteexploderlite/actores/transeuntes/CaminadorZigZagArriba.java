/*
 * Moves a tappable passer-by up the screen in a staircase. Each update drives its kinematic body
 * either sideways or straight up at one fixed speed. When the body comes within DELTA_PERMITIDO of
 * the current target, it switches phase and pushes that target one step on. The sideways direction
 * is drawn once, in the constructor, and never flips.
 */
package com.welneno.spriteexploderlite.actores.transeuntes;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

public class CaminadorZigZagArriba extends Transeunte {

    /**
     * Shared speed, set once from the screen height by the static block; a height of 480 falls in
     * the second band and gives 2.5.
     */
    private static float VELOCIDAD_LINEAL;
    private static final float DELTA_PERMITIDO = 0.2f;
    /**
     * Step sizes: a width of 480 gives 480 / 15 / 32 = 1.0 per sideways step, and a height of 360
     * gives 360 / 12 / 32 = 0.9375 per climb.
     */
    private static final float AVANCE_X = AnimatedGameSoundboardScreen.WIDTH / 15 / 32f;
    private static final float AVANCE_Y = AnimatedGameSoundboardScreen.HEIGHT / 12 / 32f;
    private Animation animacionCaminadorZigZagArriba;
    private float destinoXActual;
    private float destinoYActual;
    //Indica si el objeto avanza hacia izquierda
    private boolean direccionIzquierda;
    //Indica si el objeto avanza hacia arriba
    private boolean avanceArriba;

    static {
        if (AnimatedGameSoundboardScreen.HEIGHT <= 300) {
            VELOCIDAD_LINEAL = 2.0f;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 500) {
            VELOCIDAD_LINEAL = 2.5f;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 700) {
            VELOCIDAD_LINEAL = 3.0f;
        } else {
            VELOCIDAD_LINEAL = 4.5f;
        }
    }

    public CaminadorZigZagArriba(World world, Vector2 posicionInicial, Stage stage, Animation animacion) {
        super(world, posicionInicial, stage);
        animacionCaminadorZigZagArriba = animacion;
        direccion = Personaje.Direccion.ARRIBA;
        // Above 0.5 the walker heads right, otherwise left; the first target is one step to that
        // side, and the first climb target is one step above the start.
        if (Math.random() > 0.5) {
            destinoXActual = posicionInicial.x + AVANCE_X;
        } else {
            destinoXActual = posicionInicial.x - AVANCE_X;
            direccionIzquierda = true;
        }
        destinoYActual = posicionInicial.y + AVANCE_Y;
    }

    @Override
    protected void update() {
        super.update();
        // A walker that exploded or left the screen has no body any more.
        if (getStage() == null) return;
        Vector2 posicionHeroe = cuerpo.getPosition();
        if (!avanceArriba) {
            if (direccionIzquierda) {
                cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
            } else {
                cuerpo.setLinearVelocity(VELOCIDAD_LINEAL, 0);
            }
            // Arrival means being inside a window 2 × 0.2 = 0.4 wide around the target; the next
            // sideways target is then set one step further the same way, ready for the leg after
            // the climb.
            if (posicionHeroe.x > destinoXActual - DELTA_PERMITIDO
                    && posicionHeroe.x < destinoXActual + DELTA_PERMITIDO) {
                avanceArriba = true;
                if (direccionIzquierda) {
                    destinoXActual -= AVANCE_X;
                } else {
                    destinoXActual += AVANCE_X;
                }
            }
        } else {
            cuerpo.setLinearVelocity(0, VELOCIDAD_LINEAL);
            // The same window on y ends the climb and raises the next climb target by one step.
            if (posicionHeroe.y > destinoYActual - DELTA_PERMITIDO
                    && posicionHeroe.y < destinoYActual + DELTA_PERMITIDO) {
                avanceArriba = false;
                destinoYActual += AVANCE_Y;
            }
        }


    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw(spriteBatch, parentAlpha, TRANSEUNTE_SPRITE, animacionCaminadorZigZagArriba);
    }
}
