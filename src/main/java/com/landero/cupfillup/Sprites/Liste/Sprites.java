/*
 * Keeps the level's game objects in lists and runs their per-frame update and draw. Lists passed
 * to add(ArrayList) are walked in the order they were added, and single objects go into a default
 * list. The First marker is drawn after all of them. Cups and grounds are kept in separate public
 * lists that those classes fill themselves.
 */
package com.landero.cupfillup.Sprites.Liste;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.landero.cupfillup.Sprites.TileObjects.Cup;
import com.landero.cupfillup.Sprites.TileObjects.First;
import com.landero.cupfillup.Sprites.TileObjects.Ground;
import com.landero.cupfillup.Sprites.TileObjects.TileObject;

import java.util.ArrayList;

public class Sprites {
    public First first;
    public Cup cup;
    private ArrayList<ArrayList<TileObject>> sprites = new ArrayList<>();
    private ArrayList<TileObject> sprite = new ArrayList<>();

    public ArrayList<Cup> cups = new ArrayList<>();
    public ArrayList<Ground> grounds = new ArrayList<>();

    public Sprites() {
        // The default list is registered first, so objects added one at a time update and draw
        // before any list added later.
        add(sprite);
    }

    public void add(ArrayList<TileObject> sprs) {
        sprites.add(sprs);
    }

    public void add(TileObject spr) {
        sprite.add(spr);
    }

    public void update(float dt) {
        for (ArrayList<TileObject> list : sprites) {
            for (TileObject sprite : list) {
                sprite.update(dt);
            }
        }

    }

    public void draw(Batch batch) {
        for (ArrayList<TileObject> list : sprites) {
            for (TileObject sprite : list) {
                sprite.render(batch);
            }
        }

        // Drawn after every list so it overlays them. It stays null until a cup is first touched.
        if (first != null) {
            first.render(batch);
        }
    }

    public void drawLines() {
        // Only grounds without the static property are in this list, because Ground adds itself
        // only in that case.
        for (Ground ground : grounds) {
            ground.renderShape();
        }
    }
    
}
