/*
 * Moves an obstacle up and down between two fixed heights by resetting its body's vertical
 * velocity on each update. It starts heading up, switches to down once the body passes seven
 * eighths of the screen height, and switches back once it falls below one eighth. Both limits are
 * screen sizes divided by 32, which puts them in the same units as the body position.
 */
package com.welneno.spriteexploderlite.actores.obstaculos;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Obstáculo que se mueve verticalmente
 *
 */
public class ObstaculoDinamicoAbaArr extends Obstaculo {

    public static Sound SONIDO_INFRINGE_DANIO;
    private static float VELOCIDAD_LINEAL;
    private Animation animacionObstaculoDinamico;

    static {
        // Speed depends only on screen height: up to 300 gives 2, up to 500 gives 2.5, up to 700
        // gives 3, and anything taller gives 3.5. For example, a height of 480 gives 2.5.
        if (AnimatedGameSoundboardScreen.HEIGHT <= 300) {
            VELOCIDAD_LINEAL = 2;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 500) {
            VELOCIDAD_LINEAL = 2.5f;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 700) {
            VELOCIDAD_LINEAL = 3;
        } else {
            VELOCIDAD_LINEAL = 3.5f;
        }
    }

    public ObstaculoDinamicoAbaArr(World world, Vector2 posicionInicial, Stage stage, Animation animacion) {

        super(world, posicionInicial, stage);

        // Inicializar animaciones
        animacionObstaculoDinamico = animacion;

        // Por defecto el obstáculo dinámico se moverá arriba
        direccion = Personaje.Direccion.ARRIBA;

    }

    @Override
    protected void update() {

        Vector2 posicionObstaculo = cuerpo.getPosition();

        // Only ARRIBA and ABAJO are handled; any other direccion leaves the velocity unchanged.
        switch (direccion) {
            case ARRIBA:
                // The velocity is set before the limit check, so after a switch the body keeps its
                // old velocity until the next update applies the new one.
                cuerpo.setLinearVelocity(0, VELOCIDAD_LINEAL);
                // With a height of 800, the upper limit is 700 / 32 = 21.875 and the lower limit
                // is 100 / 32 = 3.125.
                if ((posicionObstaculo.y > (AnimatedGameSoundboardScreen.HEIGHT * 0.875f) / 32f)) {
                    direccion = Personaje.Direccion.ABAJO;
                }
                break;
            case ABAJO:
                cuerpo.setLinearVelocity(0, -VELOCIDAD_LINEAL);
                if ((posicionObstaculo.y < (AnimatedGameSoundboardScreen.HEIGHT / 8.0F) / 32f)) {
                    direccion = Personaje.Direccion.ARRIBA;
                }
                break;
        }

    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw(spriteBatch, parentAlpha, OBSTACULO_SPRITE, animacionObstaculoDinamico);
    }
}
