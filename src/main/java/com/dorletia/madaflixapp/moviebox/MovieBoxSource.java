package com.dorletia.madaflixapp.moviebox;

import app.download2.DownloadHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * What is played or downloaded (a single resource, a season): subject id, title and cover, from MovieBoxSubjectSource.
 * A source's searches and stream loads go through the catalogue client (AppCoroutineTask kinds 2
 * and 4).
 */
public abstract class MovieBoxSource extends MovieBoxSubjectSource {
   /** The catalogue client, on the app's context. */
   public MovieBoxClient client() {
      return new MovieBoxClient(DownloadHelper.appContext);
   }

   /** POSTs [body]'s fields to the catalogue's search. */
   public JSONObject postJson(JSONObject body, boolean failover) {
      Map<String, String> params = new LinkedHashMap<>();
      for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
         String key = keys.next();
         params.put(key, String.valueOf(body.opt(key)));
      }
      return client().requestJson("search", params, failover);
   }

   public JSONObject getJson(String endpoint, Map<String, String> params, boolean failover) {
      return client().requestGetJson(endpoint, params, failover);
   }

   /** A blank type matches all; "1" (films) a resource outside any season, "2" (séries) one in a season. */
   public boolean matchesType(MovieBoxResource item, String type) {
      if (type.isEmpty()) return true;
      return "2".equals(type) == item.season > 0;
   }

   /** The resources of an answer (its data, else itself). */
   public static List<MovieBoxResource> parseItems(JSONObject response) {
      JSONObject data = response.optJSONObject("data");
      return MovieBoxClient.parseResources(data != null ? data : response, 0);
   }

   public static void collectItems(JSONObject data, List<MovieBoxResource> out) {
      out.addAll(MovieBoxClient.parseResources(data, 0));
   }

   /** One resource per id (the first seen). */
   public static List<MovieBoxResource> distinctItems(List<MovieBoxResource> items) {
      Map<String, MovieBoxResource> byId = new LinkedHashMap<>();
      for (MovieBoxResource item : items) byId.putIfAbsent(item.getResourceId(), item);
      return new ArrayList<>(byId.values());
   }
}
