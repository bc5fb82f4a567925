/*
 * Maps a scene icon index and an icon family tag to an Android drawable resource id from R.mipmap.
 * getInstance creates a single instance lazily and hands it out. The object keeps no data besides
 * that static reference, so getImageResource returns the same result for the same arguments
 * whatever order calls arrive in. The tag selects one of four families named by the SCENES_ICON_*
 * strings in Constants, and the index picks one of 21 numbered images in that family. Unknown tags
 * and out-of-range indexes fall back to fixed images numbered 21.
 */
package com.brarovik.client.wxchUtils;

import com.brarovik.client.R;

public class ScenesIconManager {
    /**
     * Stays null until the first getInstance call and is never reset afterwards.
     */
    private static ScenesIconManager instance;
    /**
     * The constructor is private, so getInstance is the only place an instance is created.
     */
    private ScenesIconManager() {
    }
    public static ScenesIconManager getInstance() {
        // This first check lets every call after creation return without taking the lock.
        if (instance == null) {
            synchronized (ScenesIconManager.class) {
                // Checked again under the class lock, because another thread may have created the
                // instance while this one waited at synchronized; without this check a second
                // object would be built.
                if (instance == null) {
                    instance = new ScenesIconManager();
                }
            }
        }
        return instance;
    }
    /**
     * Returns the R.mipmap id for image number id + 1 in the family named by tag. Each test is
     * written as constant.equals(tag), so a null tag does not throw; it matches nothing and ends
     * at the final return. For example, getImageResource(3, SCENES_ICON_MY) enters case 3 and
     * returns scenes_my_4, and getImageResource(0, SCENES_ICON_DEVICE) returns scenes_device_1.
     */
    public int getImageResource(int id, String tag) {
        switch (id) {
            // Each case returns as soon as the tag matches and has no break. A tag that matches
            // none of the four runs on into the next case, is tested again, and so continues
            // through default to the final return.
            case 0:
                // Inside every case the tests run in the same order, choose, home, my and device;
                // the four tag values differ, so at most one test can succeed.
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_1;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_1;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_1;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_1;
                }
            // Index 1 maps to the images numbered 2; the rule that the number is id + 1 holds for
            // every case from 0 to 20.
            case 1:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_2;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_2;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_2;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_2;
                }
            case 2:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_3;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_3;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_3;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_3;
                }
            case 3:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_4;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_4;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_4;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_4;
                }
            case 4:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_5;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_5;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_5;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_5;
                }
            // Each case returns directly for a known tag, so reordering these blocks would not
            // change results for valid input; an unknown tag still ends at the final return
            // whatever order it passes through them in.
            case 5:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_6;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_6;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_6;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_6;
                }
            case 6:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_7;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_7;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_7;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_7;
                }
            case 7:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_8;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_8;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_8;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_8;
                }
            // With id 8 and SCENES_ICON_DEVICE the lookup returns scenes_device_9; id counts from
            // zero, while the numbers in the resource names count from one.
            case 8:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_9;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_9;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_9;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_9;
                }
            case 9:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_10;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_10;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_10;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_10;
                }
            // id 10 gives image number 11, so SCENES_ICON_CHOOSE yields scenes_choose_11.
            case 10:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_11;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_11;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_11;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_11;
                }
            case 11:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_12;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_12;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_12;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_12;
                }
            // A tag that fails these tests still passes through cases 13 to 20 and default before
            // returning. The lower the id, the more tests an unknown tag goes through, though the
            // result does not change.
            case 12:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_13;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_13;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_13;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_13;
                }
            case 13:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_14;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_14;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_14;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_14;
                }
            // id 14 selects the fifteenth image, so SCENES_ICON_HOME gives scenes_home_15.
            case 14:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_15;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_15;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_15;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_15;
                }
            case 15:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_16;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_16;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_16;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_16;
                }
            case 16:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_17;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_17;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_17;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_17;
                }
            case 17:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_18;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_18;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_18;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_18;
                }
            case 18:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_19;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_19;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_19;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_19;
                }
            case 19:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_20;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_20;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_20;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_20;
                }
            // Case 20 is the last explicit index and gives the images numbered 21, the highest in
            // each family; default returns those same four resources.
            case 20:
                if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                    return R.mipmap.scenes_choose_21;
                } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                    return R.mipmap.scenes_home_21;
                } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                    return R.mipmap.scenes_my_21;
                } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                    return R.mipmap.scenes_device_21;
                }
          // Reached for any id outside 0 to 20, including negative ones. For example,
          // getImageResource(-1, SCENES_ICON_CHOOSE) returns scenes_choose_21 and
          // getImageResource(40, SCENES_ICON_DEVICE) returns scenes_device_21. To support a 22nd
          // image, add a case 21 before this default and point these returns at the new number.
          default:
              if (Constants.SCENES_ICON_CHOOSE.equals(tag)) {
                  return R.mipmap.scenes_choose_21;
              } else if (Constants.SCENES_ICON_HOME.equals(tag)) {
                  return R.mipmap.scenes_home_21;
              } else if (Constants.SCENES_ICON_MY.equals(tag)) {
                  return R.mipmap.scenes_my_21;
              } else if (Constants.SCENES_ICON_DEVICE.equals(tag)) {
                  return R.mipmap.scenes_device_21;
              }
        }
        // Reached only when the tag matched none of the four families, null included. The fallback
        // is always the home family and ignores id, so getImageResource(2, "x") returns
        // scenes_home_21, not an image numbered 3.
        return R.mipmap.scenes_home_21;
    }
}
