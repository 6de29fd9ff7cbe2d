/*
 * Creates a Table that fills its parent. With a "back" property, it uses that skin drawable as its
 * background, which requires the skin to be set first.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.cupfillup.Tools.StageCreator;
import com.landero.cupfillup.Tools.Ui;

public class TileTable extends TileActor {


    public TileTable(StageCreator stageCreator, MapObject object) {
        super(stageCreator, object);
        defActor();
    }

    @Override
    void defActor() {
        Table table=new Table();
        table.setFillParent(true);
        if(object.getProperties().containsKey("back")){
            table.setSkin(Ui.skin);
            table.setBackground(object.getProperties().get("back",String.class));
        }
        setStyle(table);
    }
}
