/*
 * Models of the address search: the suggestion rows, the address parts of a chosen place, and a
 * search's outcome. Every row exposes an id. Predictions get theirs from the constructor, while
 * the footer's id is fixed.
 */
package placeitem

/**
 * The rows of the address screen's suggestion list: a place prediction (its id is the place id) or
 * the provider row that closes the list.
 */
sealed class AddressModel {
    /**
     * The fixed footer id must not equal any prediction's id if rows are told apart by id.
     */
    abstract val id: String

    /** A suggestion: [title] is the street line, [address] the rest (city, state, postal code, country). */
    data class Prediction(
        override val id: String,
        val placeId: String,
        val title: String,
        val address: String,
        val detail: String? = null,
    ) : AddressModel()

    /** The provider row after the predictions. */
    object Footer : AddressModel() {
        override val id: String = "divider"
    }
}

/** The address parts of a fetched place, as the address form's fields take them. */
class PlaceItemDetails(
    @JvmField val streetAddress: String,
    @JvmField val city: String,
    @JvmField val state: String,
    @JvmField val zipCode: String,
)

/** What a places search delivers. */
abstract class PlacePredictions

/** A search's outcome: the suggestions, or an error (the suggestion card is then hidden). */
sealed class PlaceItemState : PlacePredictions() {
    /**
     * The items may contain any AddressModel rows, including the footer.
     */
    class Success(@JvmField val items: List<AddressModel>) : PlaceItemState()
    /**
     * A single instance; it carries no detail about what failed.
     */
    object Error : PlaceItemState()
}
