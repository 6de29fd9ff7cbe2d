/*
 * Turns a map object into an Image. If the "name" property names a TextureRegion in the shared
 * skin, that region is used. Otherwise the file "sprites/<name>.png" is loaded as a new Texture.
 * With no "name" property the Image is empty, and in every case the result goes through setStyle.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.landero.cupfillup.Tools.StageCreator;
import com.landero.cupfillup.Tools.Ui;

public class TileButton extends TileActor {
   public TileButton(StageCreator stageCreator,MapObject object){
       super(stageCreator,object);
       defActor();
   }

    @Override
    void defActor(){
        Image image;
        if(object.getProperties().containsKey("name")){
            String name = object.getProperties().get("name",String.class);
            if(Ui.skin.has(name, TextureRegion.class)){
                image = new Image(Ui.skin,name);
            }
            else{
                image = new Image(new Texture("sprites/" + name + ".png"));
            }

        }
        else image = new Image();
      setStyle(image);
    }
}
