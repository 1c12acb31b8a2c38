package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.view.viewinterface.IShiMiGameView;
import com.tenmeter.smlibrary.entity.SMGameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The motion games: the list comes from the asset shimi_games.json; a game is played with the
 * watch as its controller, so starting one needs the watch connected and turns its motion sensor
 * on (off again when the screen is left).
 */
public class ShiMiGamePresenter<T extends IShiMiGameView> extends BaseBlueTooth<T> {

    public static final String GAME_LIST = "shimi_games.json";
    public SMGameInfo playing;

    public ShiMiGamePresenter(T view) {
        super(view);
    }

    public void loadGameList() {
        String json = JsonUtils.parseJson(viewRef.get().getSelfContext(), GAME_LIST);
        List<SMGameInfo> games = json == null ? null : JsonUtils.jsonToBeanList(json, SMGameInfo.class);
        viewRef.get().loadGameList(games == null ? new ArrayList<>() : games);
    }

    public void startGame(SMGameInfo gameInfo) {
        if (!K6BlueTools.isConnectOk()) {
            ToastUtil.show(R.string.device_not_connected);
            return;
        }
        playing = gameInfo;
        K6BlueTools.switchGSensor(1);
    }

    @Override
    public void detachView() {
        if (playing != null) {
            K6BlueTools.switchGSensor(0);
            playing = null;
        }
        super.detachView();
    }
}
