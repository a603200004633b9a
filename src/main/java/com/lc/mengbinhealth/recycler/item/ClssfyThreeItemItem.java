/*
 * Adapter item holding ClassfyThree entries; ClassfyThree is a non-static inner class that, unlike
 * its container, does not extend Item.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClssfyThreeItemItem extends Item {

    public List<ClassfyThree> list=new ArrayList<>();

   public class ClassfyThree{
         public String id;
         public String name;
         public String thump;
    }
}
