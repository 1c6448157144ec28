package Ykin4Wo_jellyconnect;

import com.google.gson.reflect.TypeToken;

public class AqvPMks_jellyconnect_2<T> extends TypeToken<T> {

    protected AqvPMks_jellyconnect_2() {
    }
}
