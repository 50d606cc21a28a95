package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class AroundSearchCar {
    var id: Int? = null
    var plateNumber: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var serviceTypeId: Int? = null
}
