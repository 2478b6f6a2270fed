package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSRegistrationRequestBean;
import com.jalvevan.brlps.src.beans.BRLPSRegistrationResponseBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSRegistrationDAO;
import com.jalvevan.brlps.src.view.views.BRLPSRegistrationView;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Takes the raw HTTP response for a registration request and parses its body into a response bean.
 * It reports success or failure when the stream completes.
 */
public class BRLPSRegistrationPresenter extends JalvevanDefaultSubscriber<Response<ResponseBody>> {
    private static final String TAG = BRLPSLoginPresenter.class.getSimpleName();
    private Context mContext;
    private BRLPSRegistrationView view;
    private Subscription subscription = Subscriptions.empty();
     /**
      * Set only when the body is read and parsed in onNext. It stays null after the error-body
      * branch or a read failure.
      */
     BRLPSRegistrationResponseBean brlpsRegistrationResponseBean;

    public void setView(BRLPSRegistrationView view) {
        this.view = view;
    }

    public void renderScript(Context context, BRLPSRegistrationRequestBean brlpsRegistrationRequestBean) {
        mContext = context;
        // The request bean is passed to doLogin as given. The network work runs on a new thread
        // and results arrive on the main thread.
        subscription = BRLPSRegistrationDAO.getInstance(mContext).doLogin(brlpsRegistrationRequestBean).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * Notifies the Observer that the {@link Observable} has finished sending
     * push-based notifications.
     * <p/>
     * The {@link Observable} will not call this method if it calls
     * {@link #onError}.
     */
    @Override
    public void onCompleted() {
        super.onCompleted();
        // A null bean means the error branch already told the view, or the body could not be read.
        // In that case no further callback is made here.
        if (brlpsRegistrationResponseBean !=null){
            // Only a status code of exactly "1" counts as success. Any other code goes to the
            // failure callback with two empty strings.
            if(brlpsRegistrationResponseBean.getStatus_code().equals("1")){
                view.loginSuccessResponse(brlpsRegistrationResponseBean);
            }else {
                view.loginFailureResponse("","");
            }
        }
        subscription.unsubscribe();
    }

    /**
     * Notifies the Observer that the {@link Observable} has experienced an error
     * condition.
     * <p/>
     * If the {@link Observable} calls this method, it will not thereafter call
     * {@link #onNext} or {@link #onCompleted}.
     *
     * @param e the exception encountered by the Observable
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The exception message goes in the second argument and the first is left empty.
        view.loginFailureResponse("",e.getMessage());
    }

    /**
     * Provides the Observer with a new item to observe.
     * <p/>
     * The {@link Observable} may call this method 0 or more times.
     * <p/>
     * The {@code Observable} will not call this method again after it calls either {@link #onCompleted} or
     * {@link #onError}.
     *
     * @param response the item emitted by the Observable
     */
    @Override
    public void onNext(Response<ResponseBody> response) {
        // A new Gson instance with default settings is built for every emitted response.
        final Gson gson = new GsonBuilder()
                .create();
        super.onNext(response);
        // A body with no error body is parsed. Otherwise the failure callback fires right away,
        // inside onNext, with "404" for both arguments whatever the actual HTTP status was.
        if(response.body()!=null && response.errorBody()== null){
            try {
                // ResponseBody.string() reads and consumes the whole body, so it can be read only
                // once.
                this.brlpsRegistrationResponseBean = gson.fromJson(response.body().string(),BRLPSRegistrationResponseBean.class);
            } catch (IOException e) {
                // After a read failure the bean stays null, so onCompleted makes no view call.
                e.printStackTrace();
                view.loginFailureResponse("",e.getMessage());
            }
        }else {
            view.loginFailureResponse("404","404");
        }

    }


}
