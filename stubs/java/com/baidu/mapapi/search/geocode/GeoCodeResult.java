// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.geocode.GeoCodeResult): an address-to-position result.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
