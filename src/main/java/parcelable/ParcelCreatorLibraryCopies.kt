// Library internals that R8 merged into ParcelCreator, moved here unchanged: no caller builds kinds 3 and 5-24
// (shrunk library parcelables). Like the other library copies, this file stays out of the build
// (README, "Parts out of the build").
package parcelable


class ParcelCreatorLibraryCopies(private val type: Int) {

  fun createFromParcel(parcel: Parcel): Any = when (type) {
    3 -> Ua.a_2(parcel)
    5 -> Va.a_2(parcel)
    6 -> Va.b_2(parcel)
    7 -> Wa.b_2(parcel)
    8 -> Wa.c_2(parcel)
    9 -> Xa.a_2(parcel)
    10 -> Xa.b_2(parcel)
    11 -> Xa.c_2(parcel)
    12 -> Xa.d_2(parcel)
    13 -> Xa.e_2(parcel)
    14 -> Xa.f_2(parcel)
    15 -> Xa.k_2(parcel)
    16 -> Xa.l(parcel)
    17 -> Xa.m_2(parcel)
    18 -> Xa.n_2(parcel)
    19 -> Xa.o_2(parcel)
    20 -> Ya.a_2(parcel)
    21 -> Ya.b_2(parcel)
    22 -> {
      val list = ArrayList<Ya.c_2>()
      // Items are read with the class loader of Ya.c_2.
      parcel.readList(list, Ya.c_2::class.java.classLoader)
      Ya.d_2(list)
    }
    // Two Longs are read, then an Int, in that order.
    23 -> Ya.c_2(parcel.readLong(), parcel.readLong(), parcel.readInt())
    24 -> Ya.e_2(parcel)
  }

  fun newArray(size: Int): Array<out Any?> = when (type) {
    3 -> arrayOfNulls<Ua.a_2>(size)
    5 -> arrayOfNulls<Va.a_2>(size)
    6 -> arrayOfNulls<Va.b_2>(size)
    7 -> arrayOfNulls<Wa.b_2>(size)
    8 -> arrayOfNulls<Wa.c_2>(size)
    9 -> arrayOfNulls<Xa.a_2>(size)
    10 -> arrayOfNulls<Xa.b_2>(size)
    11 -> arrayOfNulls<Xa.c_2>(size)
    12 -> arrayOfNulls<Xa.d_2>(size)
    13 -> arrayOfNulls<Xa.e_2>(size)
    14 -> arrayOfNulls<Xa.f_2>(size)
    15 -> arrayOfNulls<Xa.k_2>(size)
    16 -> arrayOfNulls<Xa.l>(size)
    17 -> arrayOfNulls<Xa.m_2>(size)
    18 -> arrayOfNulls<Xa.n_2>(size)
    19 -> arrayOfNulls<Xa.o_2>(size)
    20 -> arrayOfNulls<Ya.a_2>(size)
    21 -> arrayOfNulls<Ya.b_2>(size)
    22 -> arrayOfNulls<Ya.d_2>(size)
    23 -> arrayOfNulls<Ya.c_2>(size)
    24 -> arrayOfNulls<Ya.e_2>(size)
  }

}
