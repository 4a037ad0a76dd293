/*
 * Moves an obstacle left and right between two fixed x positions by resetting its body's
 * horizontal velocity on each update. It starts heading right, switches to left once the body
 * passes seven eighths of the screen width, and switches back once it falls below one eighth. Both
 * limits are screen sizes divided by 32, which puts them in the same units as the body position.
 */
package com.welneno.spriteexploderlite.actores.obstaculos;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Obstáculo que se mueve horizontalmente
 *
 */
public class ObstaculoDinamicoIzqDer extends Obstaculo {

    public static Sound SONIDO_INFRINGE_DANIO;
    private static float VELOCIDAD_LINEAL;
    private Animation<TextureRegion> animacionObstaculoDinamico;

    static {
        // The horizontal speed is chosen from screen height, not width, using the same steps as
        // the vertical obstacle: 2, 2.5, 3 or 3.5 for heights up to 300, up to 500, up to 700, and
        // above.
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

    public ObstaculoDinamicoIzqDer(World world, Vector2 posicionInicial, Stage stage, Animation animacion) {

        super(world, posicionInicial, stage);

        // Inicializar animaciones
        animacionObstaculoDinamico = animacion;

        // Por defecto el obstáculo dinámico se moverá a la derecha
        direccion = Personaje.Direccion.DERECHA;

    }

    @Override
    protected void update() {

        Vector2 posicionObstaculo = cuerpo.getPosition();

        // Only DERECHA and IZQUIERDA are handled; any other direccion leaves the velocity
        // unchanged.
        switch (direccion) {
            case DERECHA:
                cuerpo.setLinearVelocity(VELOCIDAD_LINEAL, 0);
                // With a width of 480, the right limit is 420 / 32 = 13.125 and the left limit is
                // 60 / 32 = 1.875. After the limit is crossed, the reversed velocity takes effect
                // on the next update.
                if ((posicionObstaculo.x > (AnimatedGameSoundboardScreen.WIDTH * 0.875f) / 32f)) {
                    direccion = Personaje.Direccion.IZQUIERDA;
                }
                break;
            case IZQUIERDA:
                cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
                if ((posicionObstaculo.x < (AnimatedGameSoundboardScreen.WIDTH / 8.0F) / 32f)) {
                    direccion = Personaje.Direccion.DERECHA;
                }
                break;
        }
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw(spriteBatch, parentAlpha, OBSTACULO_SPRITE, animacionObstaculoDinamico);
    }
}
