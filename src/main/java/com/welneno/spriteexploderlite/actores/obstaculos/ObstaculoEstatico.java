package com.welneno.spriteexploderlite.actores.obstaculos;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Obstáculo que permanece fijo en su posición inicial
 *
 */
public class ObstaculoEstatico extends Obstaculo {

    /**
     * This keeps the caller's Vector2 itself, so changing that vector later moves the obstacle.
     */
    private Vector2 posicionInicial;
    private Texture texturaObstaculoEstatico;

    public ObstaculoEstatico(World world, Vector2 posicionInicial, Stage stage, Texture textura) {

        super(world, posicionInicial, stage);

        // Inicializar texturas
        texturaObstaculoEstatico = textura;

        // Guardar posición inicial
        this.posicionInicial = posicionInicial;
    }

    /**
     * The body is dynamic, so contacts can push it, and each update puts it back. The angle
     * returns to 0, and velocity is left as it is.
     */
    @Override
    protected void update() {

        // Posicionar de nuevo el obstáculo estático en el punto inicial siempre
        cuerpo.setTransform(posicionInicial, 0f);

    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw(spriteBatch, parentAlpha, OBSTACULO_SPRITE, texturaObstaculoEstatico);
    }
}
