/*
 * An Image that swaps between the skin drawables "<name>_on" and "<name>_off"; e.g. name "sound"
 * when unchecked shows "sound_off".
 */
package com.landero.cupfillup.Tools;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class CheckBox extends Image{
    private boolean isChecked;
    public CheckBox(Skin skin,String name, boolean isChecked){
        setValue(skin,name,isChecked);
    }
    public void setValue(Skin skin, String name, boolean isChecked) {
        setDrawable(skin, name+((!isChecked)?"_off":"_on"));
        this.isChecked=isChecked;
    }

    public boolean isChecked(){
        return isChecked;
    }
}
