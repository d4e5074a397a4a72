// Stand-in for the app's server: the group-buy (拼团) list of AssembleService, by kind ("course" or
// "book") and page (from 1, PAGE_SIZE rows each; past the end the list is empty).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.Routes.Call;

class AssembleRoutes {
    static final int PAGE_SIZE = 10;

    static void register(Routes r) {
        r.get("mix-biz-common/app/assemble/list", AssembleRoutes::list);
    }

    /** Two course group buys and one book group buy. */
    static void seed(Store s) {
        s.assembles.add(assemble(s, 5001, "course", "绘本阅读课", "199.00", "99.00", 3));
        s.assembles.add(assemble(s, 5002, "course", "幼儿音乐启蒙", "299.00", "149.00", 5));
        s.assembles.add(assemble(s, 5003, "book", "亲子共读绘本套装", "128.00", "68.00", 2));
    }

    private static JsonObject assemble(Store s, int id, String type, String title, String price,
                                       String assemblePrice, int assembleNum) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("cover", s.staticUrl("placeholder.png"));
        o.addProperty("price", price);
        o.addProperty("assemblePrice", assemblePrice);
        o.addProperty("assembleNum", assembleNum);
        return o;
    }

    static Object list(Call c) {
        String type = c.query.getOrDefault("type", "course");
        int page = Math.max(1, Integer.parseInt(c.query.getOrDefault("page", "1")));
        JsonArray all = new JsonArray();
        for (JsonObject o : c.store.assembles) {
            if (type.equals(o.get("type").getAsString())) all.add(o);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) rows.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.addProperty("total", all.size());
        return data;
    }
}
