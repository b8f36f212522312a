/*
 * Draws one texture as a scene2d actor, scaled to whatever bounds are set after construction. The
 * texture must not be null, because the constructor reads its size.
 */
package com.brivarix.zombie_cruise.basic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws its texture stretched over its own bounds, tinted by its colour and the
 * parent's alpha. It starts at the texture's natural size. The texture belongs to the asset
 * manager, so it is not disposed here.
 */
public class TextureActor extends Actor {
    private Texture texture;

    public TextureActor(Texture texture) {
        this.texture = texture;
        setSize(texture.getWidth(), texture.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Parent alpha multiplies in so that group fades reach the texture: colour alpha 0.5 under
        // a parent alpha of 0.5 draws at 0.25.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }
}
