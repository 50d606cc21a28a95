// Stand-in for the city-picker library com.zaaach:citypicker (no registry serves it).
package com.zaaach.citypicker.model

open class City(var name: String?, var province: String?, var code: String?)

class LocatedCity(name: String?, province: String?, code: String?) : City(name, province, code)
