/*
 * Adds categories, their sub-categories and brands to the test server's catalogue, and keeps the
 * ids it added so that remove can take them out again. larger builds each entry as a JSON object
 * and hands it to the server one at a time, recording each category and brand id in the order it
 * was created. remove passes that whole list back in a single call.
 */
package com.misabex.app.ui.main;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misabex.app.TestServer;

import java.util.ArrayList;
import java.util.List;

/** A larger catalogue on the server than its seed, as its admin would keep it: eight more categories
 *  (13 in all, two pages of 10) and a category with twelve brands (two pages of brands). Taken out
 *  again after each test, so other tests see the seed. */
final class Catalogue {
    static final String[] MORE_CATEGORIES = {"Microwave Oven", "Chimney", "Geyser", "Ceiling Fan", "Mixer Grinder",
        "Vacuum Cleaner", "Induction Cooktop", "Inverter"};
    /**
     * The fan category takes a fixed id because the brands below name it as their only category.
     */
    static final String FAN = "t_cat_fan";
    static final String[] FAN_BRANDS = {"Havells", "Crompton", "Orient", "Usha", "Bajaj", "Atomberg", "Polycab",
        "Luminous", "Anchor", "Syska", "Khaitan", "Superfan"};
    /**
     * Category and brand ids in the order they were added, 8 + 12 = 20 once larger returns.
     * Sub-category ids are not recorded here.
     */
    private final List<String> ids = new ArrayList<>();

    static Catalogue larger() {
        Catalogue c = new Catalogue();
        for (String name : MORE_CATEGORIES) {
            // Ids come from the name, lowercased with spaces turned into underscores: "Microwave
            // Oven" becomes t_cat_microwave_oven. Only the fan takes FAN instead.
            String id = name.equals("Ceiling Fan") ? FAN : "t_cat_" + name.toLowerCase().replace(' ', '_');
            JsonArray subs = new JsonArray();
            // Each category gets two sub-categories; for example, the geyser gets
            // t_cat_geyser_basic, named "Basic Geyser".
            for (String kind : new String[] {"Basic", "Premium"}) {
                JsonObject s = new JsonObject();
                s.addProperty("_id", id + "_" + kind.toLowerCase());
                s.addProperty("name", kind + " " + name);
                s.addProperty("logo", "https://img.example/sub/" + id + ".png");
                subs.add(s);
            }
            JsonObject cat = new JsonObject();
            cat.addProperty("_id", id);
            cat.addProperty("name", name);
            cat.addProperty("type", "home");
            cat.addProperty("logo", "https://img.example/cat/" + id + ".png");
            cat.add("subCategories", subs);
            TestServer.get().addCategory(cat);
            c.ids.add(id);
        }
        for (String name : FAN_BRANDS) {
            JsonObject b = new JsonObject();
            // A brand id is t_brand_ plus the lowercased name, and every brand lists only the fan
            // category.
            String id = "t_brand_" + name.toLowerCase();
            b.addProperty("_id", id);
            b.addProperty("name", name);
            b.addProperty("logo", "https://img.example/brand/" + id + ".png");
            JsonArray cats = new JsonArray();
            cats.add(FAN);
            b.add("categories", cats);
            TestServer.get().addBrand(b);
            c.ids.add(id);
        }
        return c;
    }

    void remove() {
        TestServer.get().removeFromCatalogue(ids.toArray(new String[0]));
    }
}
