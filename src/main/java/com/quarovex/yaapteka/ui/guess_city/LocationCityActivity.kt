/*
 * Lets the user set a region when the screen opens: it asks for location permission, asks the view
 * model to guess the nearest city, and then shows either the guessed city with a confirm button or
 * a way to choose a city by hand. Control goes from onCreate through checkPermissionsAndGuessCity
 * into LocationCityViewModel. Its nearestCity LiveData is drawn by handleNearCity and setupUI.
 * Confirming calls setCurrentCity, and cityIsChosen turns the cityChosen result into opening
 * NavigationActivity. Results from the city list, the app settings page and the location-settings
 * dialog come back through onActivityResult and are told apart by the companion request codes.
 */
package com.quarovex.yaapteka.ui.guess_city

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.repository.permissons.PermissionResult
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity
import com.quarovex.yaapteka.ui.navigation.NavigationActivity
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationCityActivity : BaseInjectableActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory on first access, so viewModelFactory has to be
     * injected before onCreate first reads viewModel.
     */
    internal val viewModel: LocationCityViewModel by viewModels { viewModelFactory }

    // Регион, который гаданулся
    private var nearestCity: com.quarovex.yaapteka.valueobject.City? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_city_guess)

        // скрываем все лишние элементы и оставляем "выберите самостоятельно"
        findViewById<TextView>(R.id.titleRegionName).visibility = INVISIBLE
        findViewById<TextView>(R.id.textRegionName).visibility = INVISIBLE
        findViewById<AppCompatButton>(R.id.select).visibility = INVISIBLE
        findViewById<AppCompatButton>(R.id.selectManual).visibility = VISIBLE
        findViewById<AppCompatButton>(R.id.selectManual).text = getString(R.string.select_region_manual)

        // Пользователь выбирает регион сам
        findViewById<AppCompatButton>(R.id.selectManual)
                .setOnClickListener { onChooseCityClick() }

        // если пользователь что-то выбрал мы запускаем запуск основной Activity, т.к. выбор выполнен
        findViewById<AppCompatButton>(R.id.select).setOnClickListener { onSelectNearestClick() }

        // Проверяем разрешения, гадаем регион
        checkPermissionsAndGuessCity()

        // LiveData passes its latest value to a new observer, so a guess requested before this
        // line still reaches handleNearCity. Because nearestCity is a switchMap, the repository is
        // queried only while this observer is active.
        viewModel.nearestCity.observe(this, Observer {
            handleNearCity(it)
        })

        // cityIsChosen leaves this screen on SUCCESS and ignores LOADING.
        viewModel.cityChosen.observe(this, Observer {
            cityIsChosen(it)
        })

    }

    /**
     * The pick returns in onActivityResult under REQUEST_CODE_CITY_CHOOSE, and only RESULT_OK
     * leaves this screen.
     */
    fun onChooseCityClick() {
        startActivityForResult(Intent(this, CityChooseActivity::class.java),
                REQUEST_CODE_CITY_CHOOSE)
    }

    /**
     * Does nothing until setupUI has stored a guessed city. The select button is made visible in
     * that same branch, and the save result arrives through cityChosen.
     */
    fun onSelectNearestClick() {
        nearestCity?.let {
            viewModel.setCurrentCity(it.id)
        }
    }

    // Функция проверяет разрешения на гадание города и если все хорошо, просит
    // viewModel поискать регион. Ответ гаданья обрабатывает handleNearCity()
    private fun checkPermissionsAndGuessCity() {

        // Runs in lifecycleScope, so the coroutine is cancelled with the activity. Any result
        // other than Granted takes the manual-choice path.
        lifecycleScope.launch {
            val permission = SuspendPermission(this@LocationCityActivity)
            val result = permission.requestPermissionsAsync(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))

            if (result !is PermissionResult.Granted) {
                // Случай-1 - разрешение не выдано, предлагаем выбрать город из списка
                setupUI(null)
                // The indefinite snackbar stays until its action is tapped. When the opened
                // settings page returns, onActivityResult runs this whole check again.
                Snackbar.make(findViewById<ConstraintLayout>(R.id.view), getString(R.string.error_permission_location_not_granted), Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.grant)) {
                            openApplicationSettings()
                            Toast.makeText(applicationContext, getString(R.string.grant_location_permission), Toast.LENGTH_LONG).show()
                        }
                        .show()
            } else {
                // Случай-2 - разрешение выдано, гадаем город
                viewModel.requestNearest()
            }

        }
    }

    /**
     * Дожидаемся результата выбора города
     */
    private fun cityIsChosen(resource: Resource<Long>) {
        // LOADING, which setCurrentCity posts first, falls into the empty branch, so the screen
        // does not change while the city is being saved.
        when (resource.status) {
            Resource.Status.SUCCESS -> { // если все выбрано, закрываем активити
                NavigationActivity.start(this)
                finish()
            }
            Resource.Status.ERROR -> {
                // The dialog callback calls setCurrentCity again with resource.data when it is
                // present. Nothing is shown when the error is null.
                resource.error?.let { it.showErrorDialog(this) { resource.data?.let { viewModel.setCurrentCity(it) } } }
            }
            else -> {}
        }
    }

    /**
     * Получаем результат угадывания и обрабатываем его
     */
    private fun handleNearCity(resource: Resource<City?>) {
        // Called for each Resource from viewModel.nearestCity. Each new requestNearest brings
        // LOADING again, which hides the region texts behind the progress layout.
        when (resource.status) {
            Resource.Status.LOADING -> {
                findViewById<ConstraintLayout>(R.id.progressLayout).visibility = VISIBLE
                findViewById<TextView>(R.id.titleRegionName).visibility = INVISIBLE
                findViewById<TextView>(R.id.textRegionName).visibility = INVISIBLE
            }
            Resource.Status.SUCCESS -> {
                setupUI(resource.data)
            }
            // A ResolvableApiException means location settings must be changed, and its dialog
            // answers in onActivityResult under REQUEST_CODE_LOCATION_SETTINGS. Any other error
            // shows the cannot-guess state.
            Resource.Status.ERROR -> {
                var data: com.quarovex.yaapteka.valueobject.City? = null

                (resource.error as? ResolvableApiException)?.let {
                    // Показываем формочку, с просьбой включить GPS
                    startIntentSenderForResult(it.resolution.intentSender,  REQUEST_CODE_LOCATION_SETTINGS, null, 0, 0, 0, null)
                } ?: run {
                    // data is still null here, so this always draws the cannot-guess state.
                    setupUI(data)
                }
            }
        }
    }

    /**
     * The package URI opens the details page of this app. Its result code is not used, and
     * onActivityResult simply checks the permission again.
     */
    private fun openApplicationSettings() {
        startActivityForResult(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            ),
            REQUEST_CODE_PERMISSIONS_SETTINGS
        )
    }

    /**
     * Показываем на экране результат угадывания и прячем\выводим все на экране
     * data = null - не удалось угадать
     * data != null - угадан
     */
    private fun setupUI(data: com.quarovex.yaapteka.valueobject.City?) {
        // The progress layout is hidden in both branches, so every call ends the LOADING view.
        findViewById<ConstraintLayout>(R.id.progressLayout).visibility = GONE
        if (data == null) {
            findViewById<TextView>(R.id.titleRegionName).visibility = VISIBLE
            findViewById<TextView>(R.id.titleRegionName).text = getString(R.string.cant_guess_region)
            findViewById<TextView>(R.id.textRegionName).visibility = INVISIBLE
            findViewById<AppCompatButton>(R.id.select).visibility = INVISIBLE
            findViewById<AppCompatButton>(R.id.selectManual).text = getString(R.string.select_region_manual)

        } else {
            // Kept for onSelectNearestClick. A later call with null hides the select button but
            // does not clear this field.
            nearestCity = data
            findViewById<TextView>(R.id.titleRegionName).visibility = VISIBLE
            findViewById<TextView>(R.id.titleRegionName).text = getString(R.string.text_guess_city_label)
            findViewById<TextView>(R.id.textRegionName).visibility = VISIBLE
            findViewById<TextView>(R.id.textRegionName).text = data.name
            findViewById<AppCompatButton>(R.id.select).visibility = VISIBLE
            findViewById<AppCompatButton>(R.id.selectManual).visibility = VISIBLE
            findViewById<AppCompatButton>(R.id.selectManual).text = getString(R.string.button_select_another_city)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including the return from the settings pages opened by this
        // screen.
        AnUtils.logScreen("экран_АвтОпрГорода")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, a city picked in CityChooseActivity returns RESULT_OK and goes through
        // cityIsChosen as SUCCESS, which opens NavigationActivity and finishes this screen.
        // Cancelling leaves the screen as it is.
        if (requestCode == REQUEST_CODE_CITY_CHOOSE && resultCode == RESULT_OK) {
            cityIsChosen(Resource.success(null))
        }
        // Opens navigation whatever the result code of this request is.
        if (requestCode == REQUEST_CODE_AUTH) {
            NavigationActivity.start(this)
            finish()
        }
        if (requestCode == REQUEST_CODE_PERMISSIONS_SETTINGS) {
            // The settings page returns no meaningful result, so the permission is checked again.
            checkPermissionsAndGuessCity()
        }
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            // включили GPS - повторяем попытку
            if (resultCode == RESULT_OK) {
                // requestNearest posts again, so switchMap starts a fresh guess now that location
                // is on.
                viewModel.requestNearest()
            } else {
                // GPS выключен
                setupUI(null)
            }
        }
    }

    /**
     * These codes must stay distinct because onActivityResult tells the results apart only by
     * them.
     */
    companion object {
        const val REQUEST_CODE_CITY_CHOOSE = 0
        const val REQUEST_CODE_AUTH = 1
        const val REQUEST_CODE_PERMISSIONS_SETTINGS = 2
        const val REQUEST_CODE_LOCATION_SETTINGS = 3


        /**
         * Starts the screen with no extras, using the given activity as the context.
         */
        fun start(context: FragmentActivity) {
            val intent = Intent(context, LocationCityActivity::class.java)
            context.startActivity(intent)
        }
    }
}
