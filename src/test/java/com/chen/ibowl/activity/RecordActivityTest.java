/*
 * Seeds two device ids in the stored uid list, opens the records screen and taps the second row.
 * It then checks that the detail screen shows the device's code and a QR image of it. The image is
 * compared pixel by pixel with a 400 by 400 ZXing encoding of the same code.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.utils.SPUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Test
    public void tappingARecordShowsTheDeviceCodeAndItsQrCode() throws Exception {
        // The list is read from this stored JSON array, so two ids give two rows.
        SPUtil.getInstance().put(Constants.User_uidList, "[\"30000001\",\"40000001\"]");
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rl_list);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DeviceRecordDetailActivity detail = Robolectric.buildActivity(DeviceRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // The code is "0shimo" plus the id in lowercase hex: 40000001 becomes "2625a01", giving
        // "0shimo2625a01".
        String code = "0shimo" + Long.toHexString(40000001L);
        assertEquals(code, ((TextView) detail.findViewById(R.id.tv_Qr)).getText().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.iv_Qr)).getDrawable()).getBitmap();
        BitMatrix qr = new MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                // At each coordinate, a set module must show as opaque black and an unset one as
                // any other colour.
                assertEquals(qr.get(x, y), shown.getPixel(x, y) == 0xff000000);
            }
        }
    }
}
