/*
 * Abstract base for obstacles. Each obstacle gets a dynamic body sized an eighth of the screen on
 * each axis, sets its actor bounds to match, and registers itself on the stage in its constructor.
 * A touch listener costs the player one heart per touch by decrementing the shared
 * Simulador.HEARTS counter, except while Simulador.PAUSE is set. Subclasses provide movement
 * through update and the image through draw, and they share one static sprite.
 */
package com.welneno.spriteexploderlite.actores.obstaculos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.actores.transeuntes.Transeunte;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;
import com.welneno.spriteexploderlite.simulacion.Simulador;

/**
 * Actor que resta 1 corazón cuando se toca.
 *
 */
public abstract class Obstaculo extends Personaje {

    private static final BodyDef.BodyType BODY_TYPE = BodyDef.BodyType.DynamicBody;
    protected static final float OBSTACULO_ANCHO = AnimatedGameSoundboardScreen.WIDTH / 8.0F;
    protected static final float OBSTACULO_ALTO = AnimatedGameSoundboardScreen.HEIGHT / 8;
    public static final float OBSTACULO_ANCHO_METROS = OBSTACULO_ANCHO / 32;
    public static final float OBSTACULO_ALTO_METROS = AnimatedGameSoundboardScreen.HEIGHT / 8.0F / 32;
    /**
     * This sprite is shared by all obstacle subclasses; each draw call passes its own texture or
     * animation, so the sprite itself only holds the size.
     */
    protected static final Sprite OBSTACULO_SPRITE = new Sprite();


    static {

        OBSTACULO_SPRITE.setSize(OBSTACULO_ANCHO, OBSTACULO_ALTO);
    }

    public Obstaculo(World world, Vector2 posicionInicial, Stage stage) {

        // Unlike Mancha, the body and the drawn sprite have the same size here.
        super(world, posicionInicial, OBSTACULO_ANCHO, OBSTACULO_ALTO, BODY_TYPE);

        // Preparar estado de actor
        setTouchable(Touchable.enabled);
        setVisible(true);
        setX(posicionInicial.x);
        setY(posicionInicial.y);
        setWidth(OBSTACULO_ANCHO);
        setHeight(OBSTACULO_ALTO);

        // Definir listener de eventos
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!Simulador.PAUSE) {
                    // The counter is only decremented here, with no lower bound; repeated touches
                    // keep lowering it.
                    Simulador.HEARTS--;
                    try {
                        // Vibration is attempted for 200 ms and any exception is swallowed, so the
                        // heart has already been taken and the sound still plays where vibration
                        // fails.
                        Gdx.input.vibrate(200);
                    } catch (Exception ex) {
                        // Ignorar errores de vibración
                    }
                    Transeunte.SONIDO_INFRINGE_DANIO.play();
                }
                // Returning true even while paused marks the touch as handled, so the touch is
                // absorbed without a penalty.
                return true;
            }
        });

        // Añadir obstáculo al escenario
        stage.addActor(this);

    }
}
