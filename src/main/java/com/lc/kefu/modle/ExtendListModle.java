package com.lc.kefu.modle;

import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

public class ExtendListModle {

    private static boolean isShopOrder=true;

    private static ArrayList<ExtendModle> extendModleList = new ArrayList<>();


    public static ArrayList<ExtendModle> getExtendModleList() {
        extendModleList.clear();
        ExtendModle extendModleXiangJi = new ExtendModle();
        extendModleXiangJi.img = R.mipmap.kf_pz;
        extendModleXiangJi.name = "相机";
        extendModleList.add(extendModleXiangJi);


        ExtendModle extendModleXiangCe = new ExtendModle();
        extendModleXiangCe.img = R.mipmap.kf_tjtp;
        extendModleXiangCe.name = "相册";
        extendModleList.add(extendModleXiangCe);
        if(!isShopOrder){
            extendModleList.remove(3);
            extendModleList.remove(2);
        }
        return extendModleList;
    }

    public  ArrayList<ExtendModle> removeExtend(int position){
        extendModleList.remove(position);
        return extendModleList;
    }

    public  ArrayList<ExtendModle> removeExtend(ExtendModle modle){
        extendModleList.remove(modle);
        return extendModleList;
    }

    public void addExtend(int position,ExtendModle modle){
        extendModleList.add(position,modle);
    }

    public void addExtend(ExtendModle modle){
        extendModleList.add(modle);
    }



    public void noShopOrder(){
        if(!isShopOrder){
            extendModleList.remove(3);
            extendModleList.remove(2);
        }

    }




}
