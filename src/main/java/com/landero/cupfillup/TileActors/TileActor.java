/*
 * Builds scene2d actors out of Tiled map objects. Each subclass constructor stores the creator and
 * the object, then calls defActor, which makes a concrete widget and hands it to setStyle.
 * setStyle applies opacity, attaches the actor to a named Table or to the stage, sizes and places
 * it from the object's rectangle, and registers it in the creator's actorMap for later lookups.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.cupfillup.Tools.StageCreator;

abstract public class TileActor {

    protected StageCreator stageCreator;
    protected MapObject object;

    public TileActor(StageCreator stageCreator,MapObject object){
        this.stageCreator=stageCreator;
        this.object = object;
    }
    abstract void defActor();


    void setStyle(Actor actor){

        if(object.getProperties().containsKey("OPACITY")){
            actor.setColor(1,1,1,object.getProperties().get("OPACITY",Float.class));
        }

        if(object.getProperties().containsKey("table")){
            // The named table must already be in actorMap, so its layer has to be built before
            // this object's layer.
            Table table=stageCreator.get(Table.class, object.getProperties().get("table", String.class));
            table.addActor(actor);
        }
        else {
            stageCreator.stage.addActor(actor);
        }
        Rectangle rectangle=((RectangleMapObject)object).getRectangle();
        actor.setSize(rectangle.width,rectangle.height);
        actor.setOrigin(rectangle.width/2f, rectangle.height/2f);
        actor.setPosition(rectangle.getX(), rectangle.getY());
        // The key is the object's name, or, when it has none, the "id" property as text, e.g. id 7
        // gives "7".
        stageCreator.actorMap.put((object.getName()!=null)?object.getName():"" + object.getProperties().get("id", Integer.class),actor);
    }
}
