package com.ixlator.android.sdk;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.ixlator.android.sdk.model.Authentication;
import com.ixlator.android.sdk.model.Badge;
import com.ixlator.android.sdk.model.BadgeList;
import com.ixlator.android.sdk.model.BuySubscriptionRequest;
import com.ixlator.android.sdk.model.Empty;
import com.ixlator.android.sdk.model.MeditationList;
import com.ixlator.android.sdk.model.PackList;
import com.ixlator.android.sdk.model.ProductList;
import com.ixlator.android.sdk.model.PromotionList;
import com.ixlator.android.sdk.model.ReceiptValidationRequest;
import com.ixlator.android.sdk.model.Session;
import com.ixlator.android.sdk.model.SessionList;
import com.ixlator.android.sdk.model.TeacherList;
import com.ixlator.android.sdk.model.ThemeList;
import com.ixlator.android.sdk.model.TimerPreset;
import com.ixlator.android.sdk.model.TimerPresetList;
import com.ixlator.android.sdk.model.UpdateIDFARequest;
import com.ixlator.android.sdk.model.UserAttributes;
import com.ixlator.android.sdk.model.UserPath;
import com.ixlator.android.sdk.model.UserProfileRequest;
import com.ixlator.android.sdk.model.UserSubscription;

@Service(endpoint = "https://api.example/genesis")
public interface DragonDataClient {
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return BadgeList
     */
    @Operation(
            path = "/badge/{identityid}",
            method = "GET")
    BadgeList badgeIdentityidGet(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return void
     */
    @Operation(
            path = "/badge",
            method = "PUT")
    void badgePut(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            Badge body);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return UserSubscription
     */
    @Operation(
            path = "/buySubscription",
            method = "PUT")
    UserSubscription buySubscriptionPut(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            BuySubscriptionRequest body);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return void
     */
    @Operation(
            path = "/buySubscription/updateIDFA",
            method = "PUT")
    void buySubscriptionUpdateIDFAPut(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            UpdateIDFARequest body);
    
    /**
     * Fallback method for invoking APIs that do not match the models defined in this SDK.
     * Use of this method may result in parsing errors if the returned model does not match expectations.
     * 
     * @param request Contains method, headers, parameters, body model, and path for the request.
     *
     * @return Contains the status code, headers, parsed (if applicable) body model, and a raw stream for the response.
     */
    ApiResponse execute(ApiRequest request);
    
    /**
     * 
     * 
     * 
     * @return Empty
     */
    @Operation(
            path = "/loginProfile",
            method = "OPTIONS")
    Empty loginProfileOptions();
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return Authentication
     */
    @Operation(
            path = "/loginProfile",
            method = "POST")
    Authentication loginProfilePost(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            UserProfileRequest body);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return MeditationList
     */
    @Operation(
            path = "/meditation/all",
            method = "GET")
    MeditationList meditationAllGet(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return PackList
     */
    @Operation(
            path = "/pack/all",
            method = "GET")
    PackList packAllGet(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return ProductList
     */
    @Operation(
            path = "/product/all",
            method = "GET")
    ProductList productAllGet(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return PromotionList
     */
    @Operation(
            path = "/promotion/all",
            method = "GET")
    PromotionList promotionAllGet(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return SessionList
     */
    @Operation(
            path = "/session/{identityid}",
            method = "GET")
    SessionList sessionIdentityidGet(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return void
     */
    @Operation(
            path = "/session",
            method = "PUT")
    void sessionPut(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            Session body);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return TeacherList
     */
    @Operation(
            path = "/teacher/all",
            method = "GET")
    TeacherList teacherAllGet(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return ThemeList
     */
    @Operation(
            path = "/theme/all",
            method = "GET")
    ThemeList themeAllGet(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return TimerPresetList
     */
    @Operation(
            path = "/timerpreset/{identityid}",
            method = "GET")
    TimerPresetList timerpresetIdentityidGet(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @param presetid Path parameter
     * @return void
     */
    @Operation(
            path = "/timerpreset/{identityid}/{presetid}",
            method = "DELETE")
    void timerpresetIdentityidPresetidDelete(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            @Parameter(name = "presetid", location = "path")
            String presetid);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @param presetid Path parameter
     * @return void
     */
    @Operation(
            path = "/timerpreset/{identityid}/{presetid}",
            method = "POST")
    void timerpresetIdentityidPresetidPost(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            @Parameter(name = "presetid", location = "path")
            String presetid,
            TimerPreset body);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return void
     */
    @Operation(
            path = "/timerpreset",
            method = "PUT")
    void timerpresetPut(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            TimerPreset body);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return UserAttributes
     */
    @Operation(
            path = "/user/attributes/{identityid}",
            method = "GET")
    UserAttributes userAttributesIdentityidGet(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return void
     */
    @Operation(
            path = "/user/attributes/{identityid}",
            method = "PUT")
    void userAttributesIdentityidPut(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            UserAttributes body);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return UserPath
     */
    @Operation(
            path = "/user/path/{identityid}",
            method = "GET")
    UserPath userPathIdentityidGet(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return void
     */
    @Operation(
            path = "/user/path/{identityid}",
            method = "PUT")
    void userPathIdentityidPut(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            UserPath body);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return UserSubscription
     */
    @Operation(
            path = "/user/subscription/{identityid}",
            method = "GET")
    UserSubscription userSubscriptionIdentityidGet(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken);
    
    /**
     * 
     * 
     * @param identityid Path parameter
     * @param firebaseIdToken Header parameter
     * @return void
     */
    @Operation(
            path = "/user/subscription/{identityid}",
            method = "PUT")
    void userSubscriptionIdentityidPut(
            @Parameter(name = "identityid", location = "path")
            String identityid,
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            UserSubscription body);
    
    /**
     * 
     * 
     * @param firebaseIdToken Header parameter
     * @return UserSubscription
     */
    @Operation(
            path = "/validateReceipt",
            method = "PUT")
    UserSubscription validateReceiptPut(
            @Parameter(name = "Firebase-Id-Token", location = "header")
            String firebaseIdToken,
            ReceiptValidationRequest body);
    
}
