/*
 * Builds a ProgressBar from the properties "min", "max", "step", "isV" (vertical when true) and
 * "name" (the skin style), then places it with setStyle. All five must be present, since the
 * numeric and boolean ones are unboxed to primitives.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.landero.cupfillup.Tools.StageCreator;
import com.landero.cupfillup.Tools.Ui;

public class TileProgressBar extends TileActor {
    public TileProgressBar(StageCreator stageCreator, MapObject object) {
        super(stageCreator, object);
        defActor();
    }

    @Override
    void defActor() {
        float min=object.getProperties().get("min",Float.class);
        float max=object.getProperties().get("max",Float.class);
        float step=object.getProperties().get("step",Float.class);
        boolean isV=object.getProperties().get("isV",Boolean.class);
        String name=object.getProperties().get("name",String.class);
        ProgressBar progressBar=new ProgressBar(min,max,step,isV,Ui.skin,name);
        setStyle(progressBar);

    }
}
