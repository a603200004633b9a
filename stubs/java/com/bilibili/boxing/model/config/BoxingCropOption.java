// Stand-in for Boxing (com.bilibili.boxing): the settings of a crop, handed to the app's crop.
package com.bilibili.boxing.model.config;

public class BoxingCropOption {
}
