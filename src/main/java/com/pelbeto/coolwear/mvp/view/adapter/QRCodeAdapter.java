/*
 * Binds each row of a list of QR code entries. The item is cast to the code-info entity, its name
 * becomes the text of a custom item view, and its numeric type picks the row icon. The adapter
 * only maps data to views; whoever fills it decides which entries appear and in what order.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

public class QRCodeAdapter extends CommonAdapter {
    public QRCodeAdapter() {
        // Every row inflates the item_qrcode layout, so the view id looked up in convert must
        // exist in that layout.
        super(R.layout.item_qrcode);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be of this entity type; any other object makes the cast throw
        // ClassCastException when the row is bound.
        K6_DATA_TYPE_QR_CODE_INFO k6_data_type_qr_code_info = (K6_DATA_TYPE_QR_CODE_INFO) item;
        ((MyItemView)holder.getView(R.id.item_qrcode)).setContent(k6_data_type_qr_code_info.getQrName());
        // Types 1 to 15 each map to exactly one mipmap icon and are checked in order; for example,
        // type 3 skips the first two branches and sets the third icon. Any other value, such as 0
        // or 16, sets no icon, so the view keeps whatever icon it showed before, including one
        // left from a recycled row.
        if(k6_data_type_qr_code_info.getQrType()==1){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_weixin);
        }else if(k6_data_type_qr_code_info.getQrType()==2){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_qq);
        }else if(k6_data_type_qr_code_info.getQrType()==3){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_alipay);
        }else if(k6_data_type_qr_code_info.getQrType()==4){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_whatsapp);
        }else if(k6_data_type_qr_code_info.getQrType()==5){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_twitter);
        }else if(k6_data_type_qr_code_info.getQrType()==6){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_linkedin);
        }else if(k6_data_type_qr_code_info.getQrType()==7){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_instagram);
        }else if(k6_data_type_qr_code_info.getQrType()==8){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_facebook);
        }else if(k6_data_type_qr_code_info.getQrType()==9){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_weibo);
        }else if(k6_data_type_qr_code_info.getQrType()==10){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_line);
        }else if(k6_data_type_qr_code_info.getQrType()==11){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_tim);
        }else if(k6_data_type_qr_code_info.getQrType()==12){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_snapchat);
        }else if(k6_data_type_qr_code_info.getQrType()==13){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_viber);
        }else if(k6_data_type_qr_code_info.getQrType()==14){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_paypal);
        }else if(k6_data_type_qr_code_info.getQrType()==15){
            ((MyItemView)holder.getView(R.id.item_qrcode)).setIcon(R.mipmap.icon_push_other);
        }
    }
}
