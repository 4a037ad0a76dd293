package com.welneno.spriteexploderlite.actores.transeuntes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.welneno.spriteexploderlite.actores.Explosion;
import com.welneno.spriteexploderlite.actores.Humo;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;
import com.welneno.spriteexploderlite.simulacion.Simulador;

/**
 * Actor que hereda de Personaje, cada toque le resta vida. Si su vida llega a cero
 * entonces creará una explosión en su posición; si sale de la pantalla el jugador
 * pierde un corazón
 */
public class Transeunte extends Personaje {

    public static Sound SONIDO_INFRINGE_DANIO;
    /**
     * Kinematic bodies follow the velocity set on them and are not moved by gravity or collisions.
     */
    private static final BodyDef.BodyType BODY_TYPE = BodyDef.BodyType.KinematicBody;
    protected static final float TRANSEUNTE_ANCHO = AnimatedGameSoundboardScreen.WIDTH / 8f;
    protected static final float TRANSEUNTE_ALTO = AnimatedGameSoundboardScreen.HEIGHT / 8;
    /**
     * One sprite shared by every transeunte and sized once here. Changing its size affects all of
     * them.
     */
    protected static final Sprite TRANSEUNTE_SPRITE = new Sprite();

    static {
        TRANSEUNTE_SPRITE.setSize(TRANSEUNTE_ANCHO, TRANSEUNTE_ALTO);
    }

    protected int vida = 1;
    /** Objeto que representa al humo que se forma al entrar en escena el personaje*/
    public Humo entradaHumo;

    /**
     * Constructor que le agrega el inputListener que le resta vida cuando el jugador
     * da un tap sobre él
     * @param world Mundo donde se inserta el cuerpo del personaje
     * @param posicionInicial posicion en que empezara el personaje una vez colocado
     * @param stage Escenario donde sera agregado el Actor
     */
    public Transeunte(World world, Vector2 posicionInicial, Stage stage) {
        super(world, posicionInicial, TRANSEUNTE_ANCHO, TRANSEUNTE_ALTO, BODY_TYPE);
        setTouchable(Touchable.enabled);
        setVisible(true);
        setX(posicionInicial.x);
        setY(posicionInicial.y);
        setWidth(TRANSEUNTE_ANCHO);
        setHeight(TRANSEUNTE_ALTO);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Taps during pause are still claimed by the listener but take no life.
                if (!Simulador.PAUSE) {
                    ((Transeunte) event.getListenerActor()).vida--;
                }
                // Returning true claims the touch, so this listener keeps getting the rest of that
                // gesture.
                return true;
            }
        });
        // Uses the body created by the super constructor, so it must come after it.
        entradaHumo = new Humo(cuerpo.getWorld(), posicionInicial, stage, TRANSEUNTE_ANCHO,
                TRANSEUNTE_ALTO, this);
    }

    @Override
    protected void update() {
        // Death is checked before the bounds, so one destroyed while off-screen explodes and costs
        // no heart.
        if (vida <= 0) {
            new Explosion(cuerpo.getWorld(), cuerpo.getPosition(), getStage(), 
                    getWidth(), getHeight());
            removerPersonaje();
        } else if (getX() > AnimatedGameSoundboardScreen.WIDTH || getX() < -getWidth()
                || getY() > AnimatedGameSoundboardScreen.HEIGHT + getHeight() || getY() < -getHeight()) {
            // Reached only once the actor is fully outside: x beyond WIDTH or below -width, y
            // below -height or above HEIGHT plus one height.
            SONIDO_INFRINGE_DANIO.play();
            Simulador.HEARTS--;
            // Any exception from vibrate is ignored, so the heart loss and the removal still
            // happen.
            try {
                Gdx.input.vibrate(200);
            } catch (Exception e) {
            }
            removerPersonaje();
        }
    }
}
