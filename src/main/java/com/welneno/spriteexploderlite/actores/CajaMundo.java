package com.welneno.spriteexploderlite.actores;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Es la caja que contendra todo el mundo del juego
 * */
public class CajaMundo {

    /**
     * Constructor
     */
    public CajaMundo(World mundo) {
        // Static body holding four edge fixtures that enclose the screen. Coordinates are in
        // metres at 32 pixels per metre, so a width of 640 pixels gives a floor 20 metres long.
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        //Creamos un cuerpo en el mundo
        Body groundBody = mundo.createBody(bodyDef);
        //Creamos la forma del cuerpo "Caja"(un borde es una linea en este caso)
        EdgeShape groundBox = new EdgeShape();
        //le asignamos un borde limitante (32 pixeles por metro)
        groundBox.set(new Vector2(0, 0), new Vector2(AnimatedGameSoundboardScreen.WIDTH / 32.0F, 0)); //Planta

        // Box2D copies the shape into the fixture, so calling set() again afterwards only shapes
        // the next edge.
        groundBody.createFixture(groundBox, 0.0f);
        //Creamos otro borde
        groundBox.set(new Vector2(0, AnimatedGameSoundboardScreen.HEIGHT / 32.0F),
                new Vector2(AnimatedGameSoundboardScreen.WIDTH / 32.0F, AnimatedGameSoundboardScreen.HEIGHT / 32.0F)); //Techo
        groundBody.createFixture(groundBox, 0.0f);

        groundBox.set(new Vector2(0, 0), new Vector2(0, AnimatedGameSoundboardScreen.HEIGHT / 32.0F)); //Pared izq
        groundBody.createFixture(groundBox, 0.0f);
        //Creamos otro borde
        groundBox.set(new Vector2(AnimatedGameSoundboardScreen.WIDTH / 32.0F, 0),
                new Vector2(AnimatedGameSoundboardScreen.WIDTH / 32.0F, AnimatedGameSoundboardScreen.HEIGHT / 32.0F)); //Pared der
        groundBody.createFixture(groundBox, 0.0f);

        // Dispose only after the last fixture, since every edge above is built from this one
        // shape.
        groundBox.dispose();
    }
}
