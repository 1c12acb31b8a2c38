/*
 * Splits a data type 10 payload into equal-sized mixed-sport records, parses each one with
 * K6_Mix_sport_Struct.parse, and posts the resulting list to the proxy as RCVD_MIX_SPORT_DATA_k6.
 * processResult passes the list to a typed overload that returns false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.ByteParser;

import java.util.ArrayList;

public final class ProcessDATA_TYPE_MIX_SPORT  extends BaseK6AnalysiDevData {

        public ProcessDATA_TYPE_MIX_SPORT(CEDevK6Proxy proxy){
            super(proxy);
            setDataType(10);
            MsgName = "RCVD_MIX_SPORT_DATA_k6";
        }

        @Override
        public boolean sendToProxy(Object obj) {
            ArrayList<K6_Mix_sport_Struct> mMixSportData = (ArrayList<K6_Mix_sport_Struct> ) obj;

            proxy.sendMeg(proxy.createMessage(MsgName,mMixSportData));
            return false;
        }

        @Override
        public boolean processResult(Object obj) {
            ArrayList<K6_Mix_sport_Struct> mMixSportData = (ArrayList<K6_Mix_sport_Struct> ) obj;

            processResult( mMixSportData);
            return false;
        }

        public boolean processResult(ArrayList<K6_Mix_sport_Struct> mMixSportData ){
            return false;
        }




        @Override
        public ArrayList<K6_Mix_sport_Struct> realProcess(byte[] data) {
            // Record count is the unsigned third byte; records follow the 3-byte header
            int sportNum = data[2] & 0xff;
            // The payload needs at least 3 bytes, or the allocation throws
            // NegativeArraySizeException.
            byte[] sportDataBody = new byte[data.length - 3];
            System.arraycopy(data, 3, sportDataBody, 0, data.length - 3);
            int length = sportDataBody.length;
            ByteParser byteParser = new ByteParser(sportDataBody);
            ArrayList<K6_Mix_sport_Struct> mMixSportData = new ArrayList<K6_Mix_sport_Struct>();
            short i = 0;
            // When the count byte is 0 the loop never runs, so the division below is skipped and
            // an empty list is returned.
            while (i < sportNum) {
                try {
                    // Each record is given an equal share of the body. For example, a 43-byte
                    // payload has a 40-byte body; with a count of 2, this reads two 20-byte
                    // records.
                    byte[] readBytes = byteParser.readBytes(length / sportNum);
                    K6_Mix_sport_Struct mixSportData = K6_Mix_sport_Struct.parse(readBytes);
                    mMixSportData.add(mixSportData);
                    i++;
                } catch (Exception e) {
                    // A read or parse failure ends the loop, and the records parsed so far are
                    // returned.
                    break;
                }
            }
            return mMixSportData;
        }
}
