package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.jaldara.revamp.net.result.CardBalanceResult;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.EReceiptListResult;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;

public class GeneratedAdapterRoundTripTest {
    private final onTextChanged reader = new lookup();
    private final NameWriter writer = new accesssetIntervalPongsReceivedp();

    @Test
    public void objectReadsBackEqual() throws IOException {
        TypeAdapter adapter = new CardBalanceTypeAdapter(new Gson(), reader, writer);
        CardBalanceResult.CardBalance balance = new CardBalanceResult().new CardBalance();
        balance.balance = 12.5;
        balance.currency = "PHP";
        String json = adapter.toJson(balance);
        assertEquals("{\"balance\":12.5,\"currency\":\"PHP\"}", json);
        CardBalanceResult.CardBalance read = (CardBalanceResult.CardBalance) adapter.fromJson(json);
        assertEquals(12.5, read.balance, 0);
        assertEquals("PHP", read.currency);
    }

    @Test
    public void listReadsBackEqual() throws IOException {
        TypeAdapter adapter = new CardListTypeAdapter(new Gson(), reader, writer);
        CardListResult result = new CardListResult();
        result.setReturnCode(3);
        result.setMessage("ok");
        result.data = new ArrayList<>();
        CardListResult.CardObject card = result.new CardObject();
        card.cardNumber = "6001";
        card.balance = 250;
        result.data.add(card);
        String json = adapter.toJson(result);
        CardListResult read = (CardListResult) adapter.fromJson(json);
        assertEquals(3, read.getReturnCode());
        assertEquals("ok", read.getMessage());
        assertEquals("6001", read.data.get(0).cardNumber);
        assertEquals(250, read.data.get(0).balance, 0);
        assertEquals(json, adapter.toJson(read));
    }

    @Test
    public void nestedReadsBackEqual() throws IOException {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new com.google.gson.TypeAdapterFactory() {
                    @Override
                    public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
                        if (type.getRawType() == EReceiptListResult.StoreItem.class) {
                            return new app.StoreItemTypeAdapter(gson, reader, writer);
                        }
                        if (type.getRawType() == EReceiptListResult.OrderItem.class) {
                            return new app.OrderItemTypeAdapter(gson, reader, writer);
                        }
                        return null;
                    }
                }).create();
        TypeAdapter adapter = new EReceiptListTypeAdapter(gson, reader, writer);
        EReceiptListResult.HistoryDetail detail = new EReceiptListResult.HistoryDetail();
        detail.orderNumber = "A-17";
        detail.totalQty = 2;
        detail.store = new EReceiptListResult.StoreItem();
        detail.store.name = "Ayala";
        EReceiptListResult.OrderItem item = new EReceiptListResult.OrderItem();
        item.itemName = "Latte";
        item.qty = 2;
        item.items = new ArrayList<>();
        EReceiptListResult.OrderItem shot = new EReceiptListResult.OrderItem();
        shot.itemName = "Extra shot";
        item.items.add(shot);
        detail.items = new ArrayList<>();
        detail.items.add(item);
        String json = adapter.toJson(detail);
        EReceiptListResult.HistoryDetail read = (EReceiptListResult.HistoryDetail) adapter.fromJson(json);
        assertEquals("A-17", read.orderNumber);
        assertEquals(2, read.totalQty);
        assertEquals("Ayala", read.store.name);
        assertEquals("Latte", read.items.get(0).itemName);
        assertEquals("Extra shot", read.items.get(0).items.get(0).itemName);
        assertEquals(json, adapter.toJson(read));
    }

    @Test
    public void unknownNamesAreSkipped() throws IOException {
        TypeAdapter adapter = new CardBalanceTypeAdapter(new Gson(), reader, writer);
        CardBalanceResult.CardBalance read = (CardBalanceResult.CardBalance) adapter.fromJson(
                "{\"promo\":{\"a\":[1,2]},\"balance\":3.0,\"newField\":true}");
        assertEquals(3.0, read.balance, 0);
        assertNull(read.currency);
    }

    @Test
    public void nullReadsBackNull() throws IOException {
        TypeAdapter adapter = new CardBalanceTypeAdapter(new Gson(), reader, writer);
        assertEquals("null", adapter.toJson(null));
        assertNull(adapter.fromJson("null"));
    }
}
